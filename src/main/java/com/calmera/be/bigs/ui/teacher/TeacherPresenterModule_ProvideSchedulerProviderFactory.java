package com.calmera.be.bigs.ui.teacher;

import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherPresenterModule_ProvideSchedulerProviderFactory implements Factory<BaseSchedulerProvider> {
  private final TeacherPresenterModule module;
  
  public TeacherPresenterModule_ProvideSchedulerProviderFactory(TeacherPresenterModule module) {  
    // The assert only runs with assertions enabled. Otherwise a null module fails later, in get().
    assert module != null;
    this.module = module;
  }
  
  @Override
  public BaseSchedulerProvider get() {  
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(TeacherPresenterModule module) {  
    return new TeacherPresenterModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link TeacherPresenterModule#provideSchedulerProvider()}. */
  public static BaseSchedulerProvider proxyProvideSchedulerProvider(TeacherPresenterModule instance) {  
    // Unlike get(), this path does not check for null.
    return instance.provideSchedulerProvider();
  }
}
