/*
 * Shows one word entry: its explanation, and an example sentence with some ranges colored orange.
 * The entry is read from the fragment's arguments as a WordJson.ContentBean. Views are bound in
 * onCreateView and unbound in onDestroyView. initView fills them and runs both at creation and on
 * every resume. Clicking wordBlue passes the entry's eg_mp3 value to the OnWordClickListenr, so
 * setListenr must be called before the first click.
 */
package com.calmera.be.bigs.ui.word;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.WordJson;
import com.calmera.be.bigs.util.StringUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class WordContentFragment extends Fragment {

    @Bind(R.id.tv_sentence)
    TextView tvSentence;
    AnimationDrawable mAnimationDrawable;
    @Bind(R.id.tv_explain)
    TextView tvExplain;
    @Bind(R.id.tv_sentence_title)
    TextView tvSentenceTitle;
    @Bind(R.id.tv_explain_title)
    TextView tvExplainTitle;
    @Bind(R.id.word_blue)
    ImageButton wordBlue;

    WordJson.ContentBean word;
    private static String WORD = "WORD";
    private static String TARGETURL = "TARGETURL";
    OnWordClickListenr mListenr;

    public interface OnWordClickListenr {
        void playWord(String mp3Url);
    }

    /**
     * The entry travels as a Parcelable in the arguments bundle, so it survives the fragment being
     * recreated from its arguments.
     */
    public static WordContentFragment newInstance(WordJson.ContentBean word, String targeturl) {
        Bundle args = new Bundle();
        WordContentFragment fragment = new WordContentFragment();
        args.putParcelable(WORD, word);
        args.putString(TARGETURL, targeturl);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.word_content_item, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView() {
        Typeface typefaceZn = TypefaceUtil.getcTypeface(getActivity());
        Typeface typefaceEn = TypefaceUtil.geteTypeface(getActivity());
        tvSentence.setTypeface(typefaceEn);
        tvSentence.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvSentenceTitle.setTypeface(typefaceEn);
        tvExplain.setTypeface(typefaceEn);
        tvExplainTitle.setTypeface(typefaceEn);

        // Reads the entry from arguments, so the fragment must have been created through
        // newInstance.
        word = getArguments().getParcelable(WORD);

        // When a text is empty, its view and title keep whatever visibility the layout gives them.
        // Only non-empty text makes them visible.
        if (!word.explain().equals("")) {
            tvExplain.setText(word.explain());
            tvExplain.setVisibility(View.VISIBLE);
            tvExplainTitle.setVisibility(View.VISIBLE);
        }
        if (!word.eg().equals("")) {
            tvSentence.setVisibility(View.VISIBLE);
            tvSentenceTitle.setVisibility(View.VISIBLE);
            // The last ColorString's ultimate is used as the full displayed text, so getSentence
            // must return at least one item. Each item's start and length give a half-open range
            // to color; for example, start 4 and length 3 colors characters 4 to 6.
            List<StringUtil.ColorString> sentence = StringUtil.getSentence(word.eg());
            SpannableStringBuilder style = new SpannableStringBuilder();
            String ultimate = sentence.get(sentence.size() - 1).ultimate;
            style.append(ultimate);
            for (int i = 0; i < sentence.size(); i++) {
                ForegroundColorSpan span = new ForegroundColorSpan(Color.rgb(255, 89, 22));
                // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end would take the
                // color, while text inserted at its start would not.
                style.setSpan(span, sentence.get(i).start, sentence.get(i).start + sentence.get(i).length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                //参数：1.设置前景色 2.开始位置 3.结束位置 4.设置显示模式
            }
            tvSentence.setText(style);
        }
        Observable<Void> voiceObservable = RxView.clicks(wordBlue);
        voiceObservable.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The click sends the example sentence's audio value, eg_mp3, not a separate
                // word-audio field.
                mListenr.playWord(word.eg_mp3());
            }
        });

    }

    public void setListenr(OnWordClickListenr listenr) {
        mListenr = listenr;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs initView again on each resume, which rereads the entry and refills the texts.
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


}
