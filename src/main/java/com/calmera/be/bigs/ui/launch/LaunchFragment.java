package com.calmera.be.bigs.ui.launch;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.service.UpdateTicketService;
import com.calmera.be.bigs.ui.main.MainActivity;
import com.google.common.base.Preconditions;

/**
 * Splash view. The presenter waits and then picks the home page (fresh login) or the login page;
 * both open MainActivity as a first start and close the splash.
 */
public class LaunchFragment extends Fragment implements LaunchContract.View {

    private LaunchContract.Presenter mPresenter;

    public static LaunchFragment newInstance() {
        Bundle args = new Bundle();
        LaunchFragment fragment = new LaunchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(@NonNull LaunchContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.launch_frag, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void showHomePage() {
        // The sign-in is still fresh: its ticket is renewed, which also moves last_time on.
        getActivity().startService(UpdateTicketService.getStartIntent(getActivity()));
        startActivity(MainActivity.getStartIntent(getActivity(), false, true));
        getActivity().finish();
    }

    @Override
    public void showLoginPage() {
        startActivity(MainActivity.getStartIntent(getActivity(), true, true));
        getActivity().finish();
    }

    @Override
    public void showError() {

    }
}
