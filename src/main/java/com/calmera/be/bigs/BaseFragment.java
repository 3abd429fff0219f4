/*
 * Records when the fragment resumes and, on pause, starts an upload service with the start and end
 * times, the type and the class id. The upload happens only when the elapsed span passes ten
 * seconds and both a class id and a type have been set. onResume must run before any time getter
 * is used, because the start time is assigned only there.
 */
package com.calmera.be.bigs;

import android.support.v4.app.Fragment;

import com.calmera.be.bigs.service.UploadTimeProcessService;
import com.calmera.be.bigs.util.TimeUtil;

public class BaseFragment extends Fragment {
    /**
     * Timestamp taken at the latest onResume, and null until the first one.
     */
    private Long mStartTime;
    /**
     * -1 means no type has been set, which blocks the upload in onPause.
     */
    private int mType = -1;
    /**
     * An empty string means no class id, which also blocks the upload.
     */
    private String Classid = "";


    @Override
    public void onResume() {
        mStartTime = TimeUtil.getCurrentTimeMill();
        super.onResume();
    }

    public Long getCurrentTime() {
        return TimeUtil.getCurrentTimeMill();
    }

    public Long getStartTime() {
        return mStartTime;
    }

    public int getType() {
        return mType;
    }

    public String getClassid() {
        return Classid;
    }

    public void setClassid(String classid) {
        Classid = classid;
    }

    public void setType(int type) {
        this.mType = type;
    }

    /**
     * Elapsed span since onResume, narrowed to int; for example, start 1000 and now 13500 give
     * 12500.
     */
    public int getStudyTime() {
        return (int) (getCurrentTime() - getStartTime());
    }

    public boolean needToUpdateTime() {
        // The comparison is strict, so a span of exactly 10000 does not qualify.
        return getCurrentTime() - getStartTime() > 10000;
    }

    @Override
    public void onPause() {
        // The upload is sent only when the span exceeds 10 s, the class id is non-empty and a
        // type is set. Both times are divided by 1000 before sending, so 1500000 becomes 1500.
        super.onPause();
        if (needToUpdateTime() && !getClassid().equals("") && mType != -1) {
            getActivity().startService(UploadTimeProcessService
                    .getStartIntent(getActivity(),
                            (int) (getStartTime() / 1000),
                            (int) (getCurrentTime() / 1000),
                            getType(), getClassid()));
        }
    }
}
