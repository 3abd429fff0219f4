/*
 * Builds a new TeacherPresenter on each get call. It takes the repository, the view and the
 * scheduler provider from their providers and calls the constructor. It then passes the instance
 * through the supplied members injector before returning it. Nothing is cached, so two calls give
 * two separate presenters.
 */
package com.calmera.be.bigs.ui.teacher;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.BaseSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TeacherPresenter_Factory implements Factory<TeacherPresenter> {

	private final MembersInjector<TeacherPresenter> teacherPresenterMembersInjector;
	private final Provider<DataRepository> dataRepositoryProvider;
	private final Provider<TeacherContract.View> teacherViewProvider;
	private final Provider<BaseSchedulerProvider> schedulerProvider;

	public TeacherPresenter_Factory(MembersInjector<TeacherPresenter> teacherPresenterMembersInjector,
	                                Provider<DataRepository> dataRepositoryProvider,
	                                Provider<TeacherContract.View> teacherViewProvider,
	                                Provider<BaseSchedulerProvider> schedulerProvider) {

		// These asserts take effect only with assertions enabled; without them a null provider
		// surfaces as a NullPointerException in get.
		assert teacherPresenterMembersInjector != null;
		this.teacherPresenterMembersInjector = teacherPresenterMembersInjector;

		assert dataRepositoryProvider != null;
		this.dataRepositoryProvider = dataRepositoryProvider;

		assert teacherViewProvider != null;
		this.teacherViewProvider = teacherViewProvider;

		assert schedulerProvider != null;
		this.schedulerProvider = schedulerProvider;
	}

	@Override
	public TeacherPresenter get() {
		// Construction comes before injectMembers, so the constructor's own setPresenter call
		// happens first and the injector works on a finished object, which injectMembers then
		// returns.
		return MembersInjectors
				.injectMembers(teacherPresenterMembersInjector,
						new TeacherPresenter(dataRepositoryProvider.get(), teacherViewProvider.get(),
								schedulerProvider.get()));
	}

	/**
	 * Static entry point that forwards its four arguments unchanged to the constructor.
	 */
	public static Factory<TeacherPresenter> create(MembersInjector<TeacherPresenter> teacherPresenterMembersInjector,
	                                               Provider<DataRepository> dataRepositoryProvider,
	                                               Provider<TeacherContract.View> teacherViewProvider,
	                                               Provider<BaseSchedulerProvider> schedulerProvider) {

		return new TeacherPresenter_Factory(teacherPresenterMembersInjector, dataRepositoryProvider,
				teacherViewProvider, schedulerProvider);
	}
}
