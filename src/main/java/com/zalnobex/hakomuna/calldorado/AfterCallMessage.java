/*
 * A View that stores the Context it is constructed with.
 */
package com.zalnobex.hakomuna.calldorado;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class AfterCallMessage extends View {

    private Context context;

    private LinearLayout card;
    private EditText messageText;

    /**
     * Only this code constructor exists; inflating the view from XML needs a constructor that also
     * takes an AttributeSet.
     */
    public AfterCallMessage(Context context) {
        super(context);
        this.context = context;
    }
}
