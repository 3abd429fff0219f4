/*
 * Contact screen that inflates setting_contact, binds its image view and two text views, and
 * applies the typeface from TypefaceUtil.geteTypeface to the two text views. It has no presenter
 * or injection: views are bound in onCreateView and unbound in onDestroyView.
 */
package com.calmera.be.bigs.ui.setting;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.TypefaceUtil;

public class ContactFragment extends Fragment {
    @Bind(R.id.iv_matrix_code)
    ImageView ivMatrixCode;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.email)
    TextView email;

    public ContactFragment() {
    }

    public static ContactFragment newInstance() {
        Bundle args = new Bundle();
        ContactFragment fragment = new ContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.setting_contact, container, false);
        // initView runs after binding because it touches tv1 and email.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {

        TypefaceUtil.getcTypeface(getActivity());
        Typeface typefaceEn = TypefaceUtil.geteTypeface(getActivity());
        tv1.setTypeface(typefaceEn);
        email.setTypeface(typefaceEn);



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here rather than in onDestroy follows the view's lifetime, since the fragment
        // can outlive its view and get a new one from onCreateView.
        ButterKnife.unbind(this);
    }
}
