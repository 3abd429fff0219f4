/*
 * Adapts ChooseWorkPresenterModule into a Factory of BaseSchedulerProvider. get() delegates to the
 * module on every call and enforces a non-null result, and create is just a typed constructor.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Silences the IDE inspection that suggests narrowing the visibility of this class and its
 * members.
 */
@SuppressWarnings("WeakerAccess")
public final class ChooseWorkPresenterModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final ChooseWorkPresenterModule module;

  public ChooseWorkPresenterModule_ProvideSchedulerProviderFactory(ChooseWorkPresenterModule module) {
    // This check exists only when the JVM runs with assertions enabled; otherwise a null module is
    // kept until get() uses it.
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    // checkNotNull returns the value it is given, or throws NullPointerException with this message
    // when that value is null.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(ChooseWorkPresenterModule module) {
    return new ChooseWorkPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link ChooseWorkPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(ChooseWorkPresenterModule instance) {
    // Unlike get(), this proxy does no null check and can return null.
    return instance.provideSchedulerProvider();
  }
}
