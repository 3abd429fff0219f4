/*
 * Declares the injector for the settings screens: it depends on DataRepositoryComponent, uses
 * SettingPresenterModule, and has one inject method per target type, all implemented by
 * DaggerSettingComponent.
 */
package com.calmera.be.bigs.ui.setting;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = SettingPresenterModule.class)
public interface SettingComponent {

    void inject(SettingActivity mSettingActivity);

    void inject(UserInfoFragment fragment);

    void inject(ChangePhoneFragment fargment);

    void inject(ChangePwdFragment fragment);

    void inject(WorkInfoFragment fragment);
}
