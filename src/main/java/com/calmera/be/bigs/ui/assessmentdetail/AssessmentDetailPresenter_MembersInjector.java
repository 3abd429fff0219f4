/*
 * Runs the presenter's setupListener once the presenter has been constructed; the presenter
 * factory calls this step on every presenter it builds.
 */
package com.calmera.be.bigs.ui.assessmentdetail;

import dagger.MembersInjector;

public final class AssessmentDetailPresenter_MembersInjector implements MembersInjector<AssessmentDetailPresenter> {
    @Override
    public void injectMembers(AssessmentDetailPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The only injection step is this call, so it runs exactly once per presenter built
        // through the factory.
        instance.setupListener();
    }

    public static void injectSetupListener(AssessmentDetailPresenter instance) {
        instance.setupListener();
    }

    public static MembersInjector<AssessmentDetailPresenter> create() {
        return new AssessmentDetailPresenter_MembersInjector();
    }
}
