package com.calmera.be.bigs.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmera.be.bigs.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * Vertical layout that wraps its TextView elements into horizontal rows, starting a new row
 * whenever the next TextView would not fit into the layout width. Tracks the selected,
 * right and wrong element of a single-choice question.
 */
public class SingleViewLayout extends LinearLayout{
    private String TAG = "AutoTextViewLayout";


    private IOnAutoTextViewLayoutListener mAutoTextViewLayoutListener;


    int mWidth, mHeight; // Size of this layout, taken on the first global layout
    ArrayList<Object> mElementList; // Our data source
    LinearLayout mTmpLayout; // The current horizontal row
    Context mContext;
    /**
     * Per-position state, indexed like mElementList, so the list may hold at most 10 elements.
     * clicked uses 1 for the selected element and 0 or -1 otherwise. right marks the correct
     * element with 2 and error marks the wrong one with 3. New arrays start at 0, meaning nothing
     * is marked.
     */
    int clicked[] = new int[10];
    int right[] = new int[10];
    int error[] = new int[10];


    /**
     * Clears the selection without rebuilding. buildView treats -1 like 0, so the change shows on
     * the next rebuild.
     */
    public void resetClick() {
    for(int i=0;i<clicked.length;i++){
        clicked[i] = -1;
      }
    }

    public interface IOnAutoTextViewLayoutListener{
        // This method is invoked when any TextView child of this content is clicked.
        void onItemClicked( int idx );
    }

    public SingleViewLayout(Context context) {
        super(context);
        initializeViews( context);
    }

    public SingleViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    private void initializeViews( Context context ) {
     /*
      * Wait for the first layout pass to learn the size of this container, so that
      * the {@link #mElementList} can be arranged into horizontal rows.
      */
        setOrientation(VERTICAL);
        mContext = context;
        // Runs once, because the listener removes itself, so later size changes never update
        // mWidth. Until then mWidth is 0, and any rebuild puts each element in its own row because
        // every width passes the >= check.
        getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                Log.i( TAG, "onGlobalLayout");
                // the screen has been measured, get the size of this layout
                updateSizeInfo();
                // rebuild the viewing of {@link #mElementList}
                if( mElementList != null ) {
                    buildView();
                }
                if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ) {
                    getViewTreeObserver().
                            removeOnGlobalLayoutListener(this);
                }else{
                    getViewTreeObserver().
                            removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    private void updateSizeInfo() {
        mWidth = getWidth(); // This Linear layout width
        mHeight = getHeight(); // This Linear layout height
        Log.v( TAG, mWidth + "-" +mHeight );
    }

    private void buildView() { // Re-arranges the elementList into rows fitting mWidth
        // Remove all views to reset dimensions for rebuilding
        removeAllViews();
        int currentTextViewSizeInLine = 0, currTvWidth;
        mTmpLayout = getLinearLayout();
        /**
         * Add the first horizontal row to this layout. Further rows are created
         * when the current one is full.
         */
        addView( mTmpLayout );
        for(int i=0; i<mElementList.size(); i++ ) {
            final int index = i;
            TextView tv= (TextView)mElementList.get(i);
            // setTextSize(float) takes sp, while getDimension returns pixels, so the value is
            // converted back to sp.
            tv.setTextSize(DensityUtils.px2sp(mContext,getResources().getDimension(R.dimen.sp18)));

            if(clicked[i]==1){
                tv.setBackgroundResource(R.drawable.test_bg_select);
            }else{
                tv.setBackgroundResource(R.drawable.test_bg_unselect);
            }
            // Selection only changes when a listener is set. The listener is told before clicked
            // is updated, and then the whole layout is rebuilt to redraw the backgrounds.
            tv.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    if(mAutoTextViewLayoutListener!=null){
                        mAutoTextViewLayoutListener.onItemClicked( index );
                        for( int i=0; i<mElementList.size(); i++ ) {
                            clicked[i]=0;

                        }
                        clicked[index]=1;
                        buildView();
                    }

                }
            });
            if(clicked[i]==1) {
                tv.setBackgroundResource(R.drawable.test_bg_select);
            }
            // The right and wrong answers are recoloured and made unclickable with an empty
            // listener. error is applied last, so red would win on a shared index.
            if(right[i]==2){

                tv.setTextColor(Color.rgb(98,166,47));
                tv.setOnClickListener(new OnClickListener() {
                    @Override public void onClick(View v) {

                    }
                });
            }
            if(error[i]==3){

                tv.setTextColor(Color.rgb(254,88,95));
                tv.setOnClickListener(new OnClickListener() {
                    @Override public void onClick(View v) {

                    }
                });
            }
            /* calculation: check width of TextView each time and if it does not fit
    into the current row a new Horizontal layout is created to absorb more TextView */
            tv.measure(0,0);
            currTvWidth = tv.getMeasuredWidth();
            tv.getMeasuredHeight();

            // After removeAllViews a TextView still has its old row as parent, and addView throws
            // IllegalStateException for a view that already has a parent.
            LinearLayout ll= (LinearLayout)tv.getParent();
            if(ll!=null){
                ll.removeView(tv);
            }
            // An exact fit also wraps, and row margins are not subtracted. With mWidth 600 and 400
            // used, a 200-wide view starts a new row. A first view at least mWidth wide leaves the
            // first row empty.
            if( currentTextViewSizeInLine + currTvWidth >= mWidth ) {
    /* if the available With on this Horizontal layout (tmp) cannot accomodate
                                        the next series of TextView then we create a new Horizontal layout */
                Log.i(TAG, "NEW LINE i: " + i);
                mTmpLayout = getLinearLayout();
                addView(mTmpLayout);
                currentTextViewSizeInLine = 0;
            }
            mTmpLayout.addView( tv);
            currentTextViewSizeInLine += currTvWidth;

            Log.i( TAG, "currentTextViewSizeInLine: " + currentTextViewSizeInLine + ", mWidth: " + mWidth );
        }
    }

    /**
     * pos -1 keeps the current selection. Any other pos must be below both the list size and 10.
     */
    public void setElementList( ArrayList<Object> elementList,int pos ) throws NullPointerException {
        if( elementList == null ) {
            throw new NullPointerException("You can't set null");
        }
        mElementList = elementList;
if(pos!=-1) {
    for (int i = 0; i < mElementList.size(); i++) {
        clicked[i] = 0;

    }

    clicked[pos] = 1;
}
        buildView();
    }
    /**
     * Pass -1 for click, green or red to leave that array as it was. A red equal to green is
     * dropped, so one element never shows both colours.
     */
    public void setGreenRed( ArrayList<Object> elementList,int green,int red,int click ) throws NullPointerException {
        if( elementList == null ) {
            throw new NullPointerException("You can't set null");
        }
        mElementList = elementList;
if(click!=-1) {
    for (int i = 0; i < mElementList.size(); i++) {
        clicked[i] = 0;

    }

    clicked[click] = 1;
}
        if(green!=-1) {
            for (int i = 0; i < mElementList.size(); i++) {
                right[i] = 0;

            }

            right[green] = 2;
        }
        if(green==red){
            red=-1;
        }
        if(red!=-1) {
            for (int i = 0; i < mElementList.size(); i++) {
                error[i] = 0;

            }

            error[red] = 3;
        }
        buildView();
    }

    /**
     * mElementList must already be set. Null elements are ignored.
     */
    public void addElement ( final Object element ) {
        if( element != null ) {
            mElementList.add( element );
            buildView();
        }
    }

    /**
     *
     * @param element to remove in this layout
     * @return TRUE if layout was rebuilt and FALSE of the
     *          element could not be found in the {@link #mElementList}
     */
    public boolean removeElement ( final Object element ) throws NullPointerException {
        if( element == null ) {
            throw new NullPointerException("Null object not allowed");
        }
        // The marker arrays are not shifted, so after a removal the markers stay on positions now
        // held by different elements.
        if( mElementList.remove(element) ) {
            buildView();
            return true;
        }
        return false;
    }

    public void addElementList ( final ArrayList<Object> elementList  ) {
        if(mElementList==null){
            mElementList=new ArrayList<>();
        }
        if( elementList != null ) {
            mElementList.addAll(elementList );
            buildView();
        }

    }

    /**
     * Returns the live list. Changes to it show only after the next rebuild.
     */
    public ArrayList<Object> getmElementList() {
        return mElementList;
    }

    public void setAutoTextViewLayoutListener( final IOnAutoTextViewLayoutListener autoTextViewLayoutListener ) {
        this.mAutoTextViewLayoutListener = autoTextViewLayoutListener;
    }

    /**
     * @return a configured Horizontal linear layout to house some series of TextView
     */
    @NonNull
    private LinearLayout getLinearLayout() {
        LinearLayout tmpLayout = new LinearLayout( mContext );
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels.
        layoutParams.setMargins(25, 15, 25, 15);
        //set the temp horizontal linear layout with those params
        tmpLayout.setLayoutParams(layoutParams);
        tmpLayout.setOrientation( LinearLayout.HORIZONTAL );
        tmpLayout.setId( new Random().nextInt() );
        return tmpLayout;

    }


}
