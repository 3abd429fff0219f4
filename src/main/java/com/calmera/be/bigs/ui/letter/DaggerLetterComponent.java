/*
 * Wires the letter screen with Dagger. A Builder collects a LetterPresenterModule and a
 * DataRepositoryComponent. initialize chains providers built from them into a LetterPresenter
 * factory, and inject hands that presenter to a LetterActivity. No provider here caches its
 * result, so each presenter lookup builds a new LetterPresenter: its view and scheduler come from
 * the module, and its repository comes from the parent component.
 */
package com.calmera.be.bigs.ui.letter;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLetterComponent implements LetterComponent {
  private Provider<DataRepository> getDataManagerProvider;

  private Provider<BaseSchedulerProvider> provideSchedulerProvider;

  private Provider<LetterContract.View> provideLetterContractViewProvider;

  private Provider<LetterPresenter> letterPresenterProvider;

  private MembersInjector<LetterPresenter> letterPresenterMembersInjector;

  private MembersInjector<LetterActivity> letterActivityMembersInjector;

  private DaggerLetterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments matters because each provider is passed into the next. The
   * presenter factory needs the presenter injector and the three dependency providers, and the
   * activity injector needs the presenter factory.
   */
  private void initialize(final Builder builder) {

    this.letterPresenterMembersInjector =
        LetterPresenter_MembersInjector.create();

    this.getDataManagerProvider =
        new DataRepositoryProvider(builder.dataRepositoryComponent);

    this.provideLetterContractViewProvider =
        LetterPresenterModule_ProvideLetterContractViewFactory.create(builder.letterPresenterModule);

    this.provideSchedulerProvider =
        LetterPresenterModule_ProvideSchedulerProviderFactory.create(builder.letterPresenterModule);

    this.letterPresenterProvider =
        LetterPresenter_Factory.create(
            letterPresenterMembersInjector,
            getDataManagerProvider,
            provideLetterContractViewProvider,
            provideSchedulerProvider);

    this.letterActivityMembersInjector =
        LetterActivity_MembersInjector.create(letterPresenterProvider);
  }

  @Override
  public void inject(LetterActivity studentActivity) {
    letterActivityMembersInjector.injectMembers(studentActivity);
  }

  public static final class Builder {
    private LetterPresenterModule letterPresenterModule;

    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {}

    /**
     * Both parts are required, and build fails with an IllegalStateException naming the missing
     * type rather than failing later inside a provider. The setters below already reject a null
     * argument when it is passed.
     */
    public LetterComponent build() {
      if (letterPresenterModule == null) {
        throw new IllegalStateException(
            LetterPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(
            DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLetterComponent(this);
    }

    public Builder letterPresenterModule(LetterPresenterModule letterPresenterModule) {
      this.letterPresenterModule = Preconditions.checkNotNull(letterPresenterModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Adapts the parent component to a Provider. Every get asks
   * DataRepositoryComponent.getDataManager again and throws a NullPointerException with the given
   * message if it returns null.
   */
  private static class DataRepositoryProvider implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    DataRepositoryProvider(DataRepositoryComponent dataRepositoryComponent) {
      this.dataRepositoryComponent = dataRepositoryComponent;
    }

    @Override
    public DataRepository get() {
      return Preconditions.checkNotNull(
          dataRepositoryComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
