/*
 * Dagger component that builds SettingPresenter from a SettingPresenterModule and a
 * DataRepositoryComponent, then injects it into the settings activity and four fragments. Builder
 * collects both inputs and build checks that they are set. The constructor then runs initialize,
 * which wires the providers into one presenter provider shared by all five members injectors. Each
 * inject call hands its target to the matching injector, which asks that provider for a presenter.
 */
package com.calmera.be.bigs.ui.setting;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  /**
   * All assigned once in initialize and never reassigned. The provider fields feed
   * settingPresenterProvider, and the injector fields are what the inject methods call.
   */
  private Provider<SettingContract.View> provideSettingContractViewProvider;
  private Provider<DataRepository> getDataManagerProvider;
  private Provider<BaseSchedulerProvider> provideSchedulerProvider;
  private Provider<SettingPresenter> settingPresenterProvider;
  private MembersInjector<SettingPresenter> settingPresenterMembersInjector;
  private MembersInjector<SettingActivity> settingActivityMembersInjector;
  private MembersInjector<UserInfoFragment> userInfoFragmentMembersInjector;
  private MembersInjector<ChangePhoneFragment> changePhoneFragmentMembersInjector;
  private MembersInjector<ChangePwdFragment> changePwdFragmentMembersInjector;
  private MembersInjector<WorkInfoFragment> workInfoFragmentMembersInjector;

  private DaggerSettingComponent(Builder builder) {  
    // Like the other asserts, this is checked only with assertions enabled; the constructor is
    // private and only build calls it.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters, because each line may use only providers already assigned: the four inputs of
    // SettingPresenter_Factory come before it, and the five injectors come after it.
    this.settingPresenterMembersInjector = SettingPresenter_MembersInjector.create();
    this.getDataManagerProvider = new com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(builder.dataRepositoryComponent);
    // The view and scheduler providers are created from the module passed to the builder.
    // ChangePwdFragment builds that module with itself, and SettingActivity builds it with its
    // SettingFragment.
    this.provideSettingContractViewProvider = SettingPresenterModule_ProvideSettingContractViewFactory.create(builder.settingPresenterModule);
    this.provideSchedulerProvider = SettingPresenterModule_ProvideSchedulerProviderFactory.create(builder.settingPresenterModule);
    this.settingPresenterProvider = SettingPresenter_Factory.create(settingPresenterMembersInjector, getDataManagerProvider, provideSettingContractViewProvider, provideSchedulerProvider);
    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(settingPresenterProvider);
    this.userInfoFragmentMembersInjector = UserInfoFragment_MembersInjector.create(settingPresenterProvider);
    this.changePhoneFragmentMembersInjector = ChangePhoneFragment_MembersInjector.create(settingPresenterProvider);
    this.changePwdFragmentMembersInjector = ChangePwdFragment_MembersInjector.create(settingPresenterProvider);
    this.workInfoFragmentMembersInjector = WorkInfoFragment_MembersInjector.create(settingPresenterProvider);
  }

  @Override
  public void inject(SettingActivity SettingActivity) {  
    settingActivityMembersInjector.injectMembers(SettingActivity);
  }

  @Override
  public void inject(UserInfoFragment fragment) {  
    userInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChangePhoneFragment fargment) {  
    changePhoneFragmentMembersInjector.injectMembers(fargment);
  }

  @Override
  public void inject(ChangePwdFragment fragment) {  
    changePwdFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WorkInfoFragment fragment) {  
    workInfoFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SettingPresenterModule settingPresenterModule;
    private DataRepositoryComponent dataRepositoryComponent;

    private Builder() {  
    }

    public SettingComponent build() {  
      // Both inputs are required, and a missing one fails here with an IllegalStateException
      // naming its class rather than later at injection.
      if (settingPresenterModule == null) {
        throw new IllegalStateException(SettingPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (dataRepositoryComponent == null) {
        throw new IllegalStateException(DataRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingPresenterModule(SettingPresenterModule settingPresenterModule) {  
      // Null is rejected at the setter by dagger's checkNotNull, so build's null checks only catch
      // a setter that was never called.
      this.settingPresenterModule = Preconditions.checkNotNull(settingPresenterModule);
      return this;
    }

    public Builder dataRepositoryComponent(DataRepositoryComponent dataRepositoryComponent) {  
      this.dataRepositoryComponent = Preconditions.checkNotNull(dataRepositoryComponent);
      return this;
    }
  }

  /**
   * Adapts the dependency component to a Provider; every get calls getDataManager anew and throws
   * NullPointerException if it returns null.
   */
  private static class com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager implements Provider<DataRepository> {
    private final DataRepositoryComponent dataRepositoryComponent;

    com_calmera_be_bigs_data_DataRepositoryComponent_getDataManager(DataRepositoryComponent dataRepositoryComponent) {  
      this.dataRepositoryComponent = dataRepositoryComponent;
    }

    @Override
    public DataRepository get() {  
      return Preconditions.checkNotNull(dataRepositoryComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
