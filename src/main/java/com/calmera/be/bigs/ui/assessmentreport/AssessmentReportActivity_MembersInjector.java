/*
 * Sets AssessmentReportActivity.mPresenter from a presenter provider;
 * AssessmentReportComponent.inject relies on this type of injector to fill the activity.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentReportActivity_MembersInjector implements MembersInjector<AssessmentReportActivity> {
    private final Provider<AssessmentReportPresenter> mPresenterProvider;

    public AssessmentReportActivity_MembersInjector(Provider<AssessmentReportPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(AssessmentReportActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A null instance is rejected above with a NullPointerException before this line. The
        // provider is asked on every injection, so whether repeated injections share a presenter
        // depends on the provider it was given.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static MembersInjector<AssessmentReportActivity> create(Provider<AssessmentReportPresenter> mPresenterProvider) {
        return new AssessmentReportActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * Static form of the same assignment. It skips the null check, so a null instance fails with a
     * plain NullPointerException on field access.
     */
    public static void injectMPresenter(AssessmentReportActivity instance, Provider<AssessmentReportPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
