/*
 * Component that takes repository bindings from DataRepositoryComponent, and the view and
 * scheduler from ResultDetailPresenterModule.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import com.calmera.be.bigs.data.DataRepositoryComponent;
import com.calmera.be.bigs.util.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = DataRepositoryComponent.class, modules = ResultDetailPresenterModule.class)
public interface ResultDetailComponent {
    void inject(ResultDetailActivity resultDetailActivity);//注入(依赖注入)就是这个inject中进行的,当执行此方法后，本对象(注入）中的所有@Inject的字段就被初始化为确定的实例对象
}
