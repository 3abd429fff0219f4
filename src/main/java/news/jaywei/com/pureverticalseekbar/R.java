package news.jaywei.com.pureverticalseekbar;

public final class R {
    public static final class attr {
        /**  圆环的颜色
         */
        public static final int circle_color=0x7f01024a;

        /**  小球半径的大小
         */
        public static final int circle_radius=0x7f010249;

        /**  是否可拖动
         */
        public static final int dragable=0x7f01024b;

        /**  图片的资源
         */
        public static final int image_background=0x7f01024c;

        /**  未拖动的颜色
         */
        public static final int vertical_color=0x7f010248;
    }
    public static final class string {
      
      
      public static final int app_name=0x7f0a002d;
    }
    public static final class styleable {
        /**
             <p>Includes the following attributes:</p>
             <table><colgroup align="left"><colgroup align="left"/>
             <tr><th><code>{@link #VerticalSeekBar_circle_color news.jaywei.com.pureverticalseekbar:circle_color}</code></th><td> 圆环的颜色</td></tr>
             <tr><th><code>{@link #VerticalSeekBar_circle_radius news.jaywei.com.pureverticalseekbar:circle_radius}</code></th><td> 小球半径的大小</td></tr>
             <tr><th><code>{@link #VerticalSeekBar_dragable news.jaywei.com.pureverticalseekbar:dragable}</code></th><td> 是否可拖动</td></tr>
             <tr><th><code>{@link #VerticalSeekBar_image_background news.jaywei.com.pureverticalseekbar:image_background}</code></th><td> 图片的资源</td></tr>
             <tr><th><code>{@link #VerticalSeekBar_seekBarRotation news.jaywei.com.pureverticalseekbar:seekBarRotation}</code></th><td></td></tr>
             <tr><th><code>{@link #VerticalSeekBar_vertical_color news.jaywei.com.pureverticalseekbar:vertical_color}</code></th><td> 未拖动的颜色</td></tr>
             </table>
             @see #VerticalSeekBar_circle_color
             @see #VerticalSeekBar_circle_radius
             @see #VerticalSeekBar_dragable
             @see #VerticalSeekBar_image_background
             @see #VerticalSeekBar_seekBarRotation
             @see #VerticalSeekBar_vertical_color
         */
        public static final int[] VerticalSeekBar = {
            0x7f010248, 0x7f010249, 0x7f01024a, 0x7f01024b,
            0x7f01024c, 0x7f01024d
        };
        /**
          <p>This symbol is the offset where the {@link news.jaywei.com.pureverticalseekbar.R.attr#circle_color}
          attribute's value can be found in the {@link #VerticalSeekBar} array.


          @attr description
          @see #VerticalSeekBar
          @see news.jaywei.com.pureverticalseekbar.R.attr#circle_color
        */
        public static final int VerticalSeekBar_circle_color = 2;
        /**
          <p>This symbol is the offset where the {@link news.jaywei.com.pureverticalseekbar.R.attr#circle_radius}
          attribute's value can be found in the {@link #VerticalSeekBar} array.


          @attr description
          @see #VerticalSeekBar
          @see news.jaywei.com.pureverticalseekbar.R.attr#circle_radius
        */
        public static final int VerticalSeekBar_circle_radius = 1;
        /**
          <p>This symbol is the offset where the {@link news.jaywei.com.pureverticalseekbar.R.attr#dragable}
          attribute's value can be found in the {@link #VerticalSeekBar} array.


          @attr description
          @see #VerticalSeekBar
          @see news.jaywei.com.pureverticalseekbar.R.attr#dragable
        */
        public static final int VerticalSeekBar_dragable = 3;
        /**
          <p>This symbol is the offset where the {@link news.jaywei.com.pureverticalseekbar.R.attr#image_background}
          attribute's value can be found in the {@link #VerticalSeekBar} array.


          @attr description
          @see #VerticalSeekBar
          @see news.jaywei.com.pureverticalseekbar.R.attr#image_background
        */
        public static final int VerticalSeekBar_image_background = 4;
        /**
          <p>This symbol is the offset where the seekBarRotation
          attribute's value can be found in the {@link #VerticalSeekBar} array.

          @see #VerticalSeekBar
        */
        public static final int VerticalSeekBar_seekBarRotation = 5;
        /**
          <p>This symbol is the offset where the {@link news.jaywei.com.pureverticalseekbar.R.attr#vertical_color}
          attribute's value can be found in the {@link #VerticalSeekBar} array.


          @attr description
          @see #VerticalSeekBar
          @see news.jaywei.com.pureverticalseekbar.R.attr#vertical_color
        */
        public static final int VerticalSeekBar_vertical_color = 0;
    }
}
