/*
 * Dagger component that fills the @Inject members of the fragments and the one adapter listed
 * below with player objects. Its bindings come from PlayerModule and ActivityModule, plus whatever
 * DataRepositoryComponent exposes. PlayerModule's only constructor takes an Activity, so the
 * component's builder must be given a PlayerModule instance before build(). A caller builds one
 * component and then calls the inject overload that matches the object, and it must do so before
 * reading any injected field. PlayerModule's provider methods carry no scope, so the
 * @FragmentScope here does not make them shared: every injected SimpleExoPlayer or PlayerControl
 * field receives a fresh instance.
 */
package com.calmera.be.bigs.injection.component;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.injection.module.ActivityModule;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.ui.assessmentappraise.AssessmentResultDetailFragment;
import com.calmera.be.bigs.ui.assessmentdetail.AssessmentDetailFragment;
import com.calmera.be.bigs.ui.homedetail.HHDetail1SingleFragment;
import com.calmera.be.bigs.ui.homedetail.HHDetail2MutipleFragment;
import com.calmera.be.bigs.ui.homedetail.HHDetail3LineFragment;
import com.calmera.be.bigs.ui.homedetail.HHDetail4BlankFragment;
import com.calmera.be.bigs.ui.homedetail.HHDetail4SpinnerFragment;
import com.calmera.be.bigs.ui.homedetail.HHDetail5BlankFragment;
import com.calmera.be.bigs.ui.homedetail.HHDetail6QAFragment;
import com.calmera.be.bigs.ui.homedetail.HomeworkDetailFragment;
import com.calmera.be.bigs.ui.homedetail.Question1SingleFragment;
import com.calmera.be.bigs.ui.homedetail.Question2MutipleFragment;
import com.calmera.be.bigs.ui.homedetail.Question3LineFragment;
import com.calmera.be.bigs.ui.homedetail.Question4SpinnerFragment;
import com.calmera.be.bigs.ui.homedetail.Question5BlankFragment;
import com.calmera.be.bigs.ui.homedetail.Question6QAFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail1SingleFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail2MutipleFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail3LineFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail4BlankFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail4SpinnerFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail5BlankFragment;
import com.calmera.be.bigs.ui.homeworkappraise.Detail6QAFragment;
import com.calmera.be.bigs.ui.homeworkappraise.ResultDetailFragment;
import com.calmera.be.bigs.ui.homeworkassign.ChooseWorkFragment;
import com.calmera.be.bigs.ui.homeworkassign.Display1SingleFragment;
import com.calmera.be.bigs.ui.homeworkassign.Display2MutipleFragment;
import com.calmera.be.bigs.ui.homeworkassign.Display3LineFragment;
import com.calmera.be.bigs.ui.homeworkassign.Display4SpinnerFragment;
import com.calmera.be.bigs.ui.homeworkassign.Display5BlankFragment;
import com.calmera.be.bigs.ui.homeworkassign.Display6QAFragment;
import com.calmera.be.bigs.ui.listen.ListenFragment;
import com.calmera.be.bigs.ui.project.ProjectFragment;
import com.calmera.be.bigs.ui.read.ReadFragment;
import com.calmera.be.bigs.ui.read.ReadTestAdapter;
import com.calmera.be.bigs.ui.recommeddetail.RecommedDetailFragment;
import com.calmera.be.bigs.ui.reviewerror.ReviewErrorFragment;
import com.calmera.be.bigs.ui.shanka.ShankaFragment;
import com.calmera.be.bigs.ui.speak.SpeakFragment;
import com.calmera.be.bigs.ui.speaktest.SpeakTestFragment;
import com.calmera.be.bigs.ui.video.VideoFragment;
import com.calmera.be.bigs.ui.word.WordFragment;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

/**
 * This component injects player dependencies into the fragments and adapters listed below
 */
@FragmentScope
@Component(dependencies = DataRepositoryComponent.class,modules = { PlayerModule.class,ActivityModule.class })
public interface PlayerComponent {

    // Overloads are chosen by the argument's static type at compile time. Passing a subclass
    // through a variable of a base fragment type therefore fills only that base type's members.
    // These entries cover the homeworkassign package.
    void inject(ChooseWorkFragment fragment);
    void inject(Display1SingleFragment fragment);
    void inject(Display2MutipleFragment fragment);
    void inject(Display3LineFragment fragment);
    void inject(Display4SpinnerFragment fragment);
    void inject(Display5BlankFragment fragment);

    void inject(Display6QAFragment fragment);

    // Entries for the homedetail package. HHDetail4BlankFragment and HHDetail4SpinnerFragment
    // share the number 4 but are separate types, so each needs its own overload.
    void inject(HHDetail1SingleFragment fragment);
    void inject(HHDetail2MutipleFragment fragment);
    void inject(HHDetail3LineFragment fragment);
    void inject(HHDetail4BlankFragment fragment);
    void inject(HHDetail4SpinnerFragment fragment);
    void inject(HHDetail5BlankFragment fragment);

    void inject(HHDetail6QAFragment fragment);

    void inject(HomeworkDetailFragment fragment);

    // Question fragments, also from homedetail. There is no catch-all inject method, so any new
    // fragment type needs its own overload here.
    void inject(Question1SingleFragment fragment);
    void inject(Question2MutipleFragment fragment);
    void inject(Question3LineFragment fragment);
    void inject(Question4SpinnerFragment fragment);
    void inject(Question5BlankFragment fragment);

    void inject(Question6QAFragment fragment);

    // Entries for the homeworkappraise package, whose ResultDetailFragment is listed last in the
    // interface rather than in this group.
    void inject(Detail1SingleFragment fragment);
    void inject(Detail2MutipleFragment fragment);
    void inject(Detail3LineFragment fragment);
    void inject(Detail4BlankFragment fragment);
    void inject(Detail4SpinnerFragment fragment);
    void inject(Detail5BlankFragment fragment);

    void inject(Detail6QAFragment fragment);

    // Detail screens from several separate ui packages receive the same player bindings as the
    // homework screens.
    void inject(RecommedDetailFragment fragment);
    void inject(AssessmentDetailFragment fragment);
    void inject(AssessmentResultDetailFragment fragment);
    void inject(ProjectFragment fragment);
    void inject(ReviewErrorFragment fragment);


    // Media screens. Each injected player field gets its own player instance, so a fragment with
    // two SimpleExoPlayer fields would hold two separate players.
    void inject(VideoFragment fragment);
    void inject(ReadFragment fragment);
    void inject(WordFragment fragment);
    void inject(SpeakFragment fragment);
    void inject(ListenFragment fragment);
    void inject(ShankaFragment fragment);
    void inject(SpeakTestFragment fragment);
    // Only the @Inject members declared on ReadTestAdapter are filled.
    void inject(ReadTestAdapter adapter);
    void inject(ResultDetailFragment fragment);
}
