/*
 * Binds each view field of a UserInfoFragment to the view with the matching id in the given
 * source, and clears those fields again. bind must run before the fragment uses any of these
 * fields. unbind sets back to null every field that bind assigns, so the fragment keeps no views
 * once its view is gone. The same twenty-one fields appear in both methods, so a field added to
 * one method has to be added to the other as well.
 */
package com.calmera.be.bigs.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type bound lets this binder serve UserInfoFragment or any subclass. It writes the target's
 * fields directly, so those fields must stay visible inside this package and cannot be private.
 */
public class UserInfoFragment$$ViewBinder<T extends UserInfoFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted field description when the id is missing from source,
     * so a layout that lacks any of these ids fails here rather than leaving a null field.
     * castView casts to the declared type of the field being assigned, so a layout widget of the
     * wrong class also fails at bind time.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        //setPhoto
        View view_set_photo = finder.findRequiredView(source, R.id.set_photo, "field 'setPhoto'");
        target.setPhoto = finder.castView(view_set_photo, R.id.set_photo, "field 'setPhoto'");

        //photo
        View view_photo = finder.findRequiredView(source, R.id.photo, "field 'photo'");
        target.photo = finder.castView(view_photo, R.id.photo, "field 'photo'");

        //tvNameTittle
        View tvNameTittle = finder.findRequiredView(source, R.id.tv_name_tittle, "field 'tvNameTittle'");
        target.tvNameTittle = finder.castView(tvNameTittle, R.id.tv_name_tittle, "field 'tvNameTittle'");

        //etName
        View etName = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(etName, R.id.et_name, "field 'etName'");

        //tvSexTittle
        View tvSexTittle = finder.findRequiredView(source, R.id.tv_sex_tittle, "field 'tvSexTittle'");
        target.tvSexTittle = finder.castView(tvSexTittle, R.id.tv_sex_tittle, "field 'tvSexTittle'");

        //ivGirl
        View ivGirl = finder.findRequiredView(source, R.id.iv_girl, "field 'ivGirl'");
        // ivGirl and ivBoy must be CircleImageView, because the fragment changes their border
        // colour and width to show the chosen gender.
        target.ivGirl = finder.castView(ivGirl, R.id.iv_girl, "field 'ivGirl'");

        //ivBoy
        View ivBoy = finder.findRequiredView(source, R.id.iv_boy, "field 'ivBoy'");
        target.ivBoy = finder.castView(ivBoy, R.id.iv_boy, "field 'ivBoy'");

        //tvBirthTittle
        View tvBirthTittle = finder.findRequiredView(source, R.id.tv_birth_tittle, "field 'tvBirthTittle'");
        target.tvBirthTittle = finder.castView(tvBirthTittle, R.id.tv_birth_tittle, "field 'tvBirthTittle'");

        //tvBirthday
        View tvBirthday = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'");
        target.tvBirthday = finder.castView(tvBirthday, R.id.tv_birthday, "field 'tvBirthday'");

        //tvLocationTittle
        View tvLocationTittle = finder.findRequiredView(source, R.id.tv_location_tittle, "field 'tvLocationTittle'");
        target.tvLocationTittle = finder.castView(tvLocationTittle, R.id.tv_location_tittle, "field 'tvLocationTittle'");

        //tvLocation
        View tvLocation = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
        target.tvLocation = finder.castView(tvLocation, R.id.tv_location, "field 'tvLocation'");

        //tvSchoolTittle
        View tvSchoolTittle = finder.findRequiredView(source, R.id.tv_school_tittle, "field 'tvSchoolTittle'");
        target.tvSchoolTittle = finder.castView(tvSchoolTittle, R.id.tv_school_tittle, "field 'tvSchoolTittle'");

        //tvSchool
        View tvSchool = finder.findRequiredView(source, R.id.tv_school, "field 'tvSchool'");
        target.tvSchool = finder.castView(tvSchool, R.id.tv_school, "field 'tvSchool'");

        //tvClassTittle
        View tvClassTittle = finder.findRequiredView(source, R.id.tv_class_tittle, "field 'tvClassTittle'");
        target.tvClassTittle = finder.castView(tvClassTittle, R.id.tv_class_tittle, "field 'tvClassTittle'");

        //tvClass
        View tvClass = finder.findRequiredView(source, R.id.tv_class, "field 'tvClass'");
        target.tvClass = finder.castView(tvClass, R.id.tv_class, "field 'tvClass'");

        //classRoot
        View classRoot = finder.findRequiredView(source, R.id.class_root, "field 'classRoot'");
        // classRoot and appbar are both bound as PercentRelativeLayout, so the layout must use
        // that class for these two ids.
        target.classRoot = finder.castView(classRoot, R.id.class_root, "field 'classRoot'");

        //ivConfirm
        View ivConfirm = finder.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm'");
        target.ivConfirm = finder.castView(ivConfirm, R.id.iv_confirm, "field 'ivConfirm'");

        //appbar
        View appbar = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(appbar, R.id.appbar, "field 'appbar'");

        //attention
        View attention = finder.findRequiredView(source, R.id.attention, "field 'attention'");
        target.attention = finder.castView(attention, R.id.attention, "field 'attention'");
        //tvEnNameTittle 英文名
        View tvEnNameTittle = finder.findRequiredView(source, R.id.tv_en_name_tittle, "field 'tvEnNameTittle'");
        target.tvEnNameTittle = finder.castView(tvEnNameTittle, R.id.tv_en_name_tittle, "field 'tvEnNameTittle'");
        //etEnName
        View etEnName = finder.findRequiredView(source, R.id.et_en_name, "field 'etEnName'");
        target.etEnName = finder.castView(etEnName, R.id.et_en_name, "field 'etEnName'");

    }

    /**
     * ButterKnife.unbind in the fragment's onDestroyView reaches here. After it runs, any fragment
     * code that still touches these fields gets a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.setPhoto = null;
        target.photo = null;
        target.tvNameTittle = null;
        target.etName = null;
        target.tvSexTittle = null;
        target.ivGirl = null;
        target.ivBoy = null;
        target.tvBirthTittle = null;
        target.tvBirthday = null;
        target.tvLocationTittle = null;
        target.tvLocation = null;
        target.tvSchoolTittle = null;
        target.tvSchool = null;
        target.tvClassTittle = null;
        target.tvClass = null;
        target.classRoot = null;
        target.ivConfirm = null;
        target.appbar = null;
        target.attention = null;
        target.tvEnNameTittle = null;
        // etEnName is the last field bind assigns, and it is cleared here as well so the two
        // methods stay in step.
        target.etEnName=null;

    }
}
