/*
 * Dagger module that supplies the list view, fixed when the module is constructed, and the shared
 * scheduler provider instance to whatever builds the presenter.
 */
package com.calmera.be.bigs.ui.studentassessmentlist;

import com.calmera.be.bigs.util.BaseSchedulerProvider;
import com.calmera.be.bigs.util.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class StudentAssessmentListModule {

    private StudentAssessmentListContract.View mView;
    public StudentAssessmentListModule(StudentAssessmentListContract.View view){
        this.mView=view;
    }

    /**
     * Returns the constructor's view. Its factory rejects a null value here.
     */
    @Provides
    StudentAssessmentListContract.View provideStudentAssessmentListContractView(){
        return mView;
    }

   @Provides
    BaseSchedulerProvider provideSchedulerProvider(){
        return SchedulerProvider.getInstance();
    }

}
