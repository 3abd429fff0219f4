// Stand-in for codbking's OnSureLisener (the library's spelling).
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {

    /** Called with the picked date or time when the user confirms. */
    void onSure(Date date);
}
