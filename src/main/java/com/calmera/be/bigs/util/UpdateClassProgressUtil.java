/*
 * Turns answered reading-test items into a rounded score, a correct-count string and a bracketed
 * list of choices. It then starts two services with these results: one uploads the class progress
 * and one updates the local score.
 */
package com.calmera.be.bigs.util;

import android.content.Context;

import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.service.UpdateLocalScoreService;
import com.calmera.be.bigs.service.UploadClassProcessService;

import java.util.List;

public class UpdateClassProgressUtil {
    /**
     * An empty list scores 100. Choose holds a zero-based index as text, and Right holds a
     * one-based one. The score is rounded: 2 of 3 correct gives 66.7, which becomes 67.
     */
    public static int getScore(List<ReadTestJson.ContentBean> array){
        int score = 100;
        if(array.size()!=0) {
            int nsize = array.size();
            int correct = 0;
            for (int index = 0; index < nsize; index++) {
                ReadTestJson.ContentBean contentBean = array.get(index);
                // Choose must parse as an integer, or NumberFormatException is thrown.
                if (Integer.parseInt(contentBean.Choose()) + 1 == contentBean.Right()) {
                    correct++;
                }
            }
            score=(int) (correct*100f/nsize+0.5f);
        }
        return score;
    }
    /**
     * Uses the same comparison as getScore: 2 correct out of 3 gives "2/3", and an empty list
     * gives "0/0".
     */
    public static String getCorrectPercent(List<ReadTestJson.ContentBean> array){
        int nsize = array.size();
        int correct=0;
        for (int index = 0; index < nsize; index++) {
            ReadTestJson.ContentBean contentBean = array.get(index);
            if (Integer.parseInt(contentBean.Choose()) + 1 == contentBean.Right()) {
                correct++;
            }
        }
         return correct+"/"+nsize;
    }
    /**
     * Wraps each choice in brackets: choices "0" and "2" give "[[0], [2]]", and an empty list
     * gives "[]".
     */
    private static String getDetail(List<ReadTestJson.ContentBean> array){
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        int index = 0;
        int nsize = array.size();
        while (index < nsize) {
            ReadTestJson.ContentBean contentBean = array.get(index);
            sb.append("[").append(contentBean.Choose()).append("]");
            if (index+1 < nsize) {
                sb.append(", ");
            }
            index++;
        }
        sb.append("]");
        return sb.toString();
    }
    /**
     * getScore runs once for each service. The upload service gets the score as text together with
     * the details; the local service gets it as an int along with classListBean.
     */
    public static void updateClassProcess(Context context, String classid, List<ReadTestJson.ContentBean> array, ClassListJson.UnitListBean.PartListBean.ClassListBean classListBean) {
        context.startService(UploadClassProcessService.getStartIntent(context, classid, "" + getScore(array), getDetail(array)));
        context.startService(UpdateLocalScoreService.getStartIntent(context, getScore(array), classListBean));
    }
}
