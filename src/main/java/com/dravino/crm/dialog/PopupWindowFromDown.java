/*
 * Shows a full-screen, focusable popup anchored to the bottom of an Activity, with three buttons:
 * choose users, choose all users, or cancel. setType must run before a choice, so that onClick
 * knows which request code and mucid to use. Every button click first dismisses the popup. A touch
 * released above the ll_pop panel also dismisses it. Choosing users starts SelectUserActivity for
 * a result on the owning Activity, while choosing all users hands a one-item list straight to
 * AutoSendActivity.
 */
package com.dravino.crm.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.dravino.crm.R;
import com.dravino.crm.activity.AutoSendActivity;
import com.dravino.crm.activity.SelectUserActivity;
import com.dravino.library_network.bean.AddressBean;

import java.util.ArrayList;

public class PopupWindowFromDown extends PopupWindow implements View.OnClickListener {

    private View mView;
    View.OnClickListener onClickListener;
    private static final String TAG = "PhotoPopupWindow";
    private Activity mContext;
    private int type;
    private String mucid;

    public PopupWindowFromDown(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        Init();
    }

    /**
     * Stores the values that onClick reads later. If this is never called, type stays 0 and mucid
     * stays null, so the custom button starts with request code 0 and no type extra.
     */
    public void setType(int type, String mucid){
        this.type = type;
        this.mucid = mucid;
    }

    private void Init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.pop_down_dialog, null);

        Button selectAll = mView.findViewById(R.id.btn_all_user);
        Button custom = mView.findViewById(R.id.btn_custom);
        Button btn_cancel = mView.findViewById(R.id.icon_btn_cancel);

        custom.setOnClickListener(this);
        selectAll.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Treats an ACTION_UP above the top edge of ll_pop as a tap outside the panel. For
        // example, a release at y 200 with the panel top at 600 dismisses the popup. Returning
        // true consumes every touch on the backdrop, including ones on the panel area that reach
        // this view.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = mView.findViewById(R.id.ll_pop).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    public void showPopwindow() {
        this.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        this.dismiss();
        switch (view.getId()) {
            case R.id.btn_custom:
                int code = 0;
                Intent intent = new Intent(mContext, SelectUserActivity.class);

                // Types 7, 8 and 9 map to request codes 11, 22 and 33, and each passes the same
                // type as an extra. Any other type keeps code 0 and adds no extra.
                if (type == 7){
                    code = 0x0b;
                    intent.putExtra("type",7);
                }
                else if (type == 8){
                    code = 0x16;//22
                    intent.putExtra("type",8);
                }
                else if (type == 9){
                    code = 0x21;//33
                    intent.putExtra("type",9);
                }
                mContext.startActivityForResult(intent, code);
                break;
            case R.id.btn_all_user:
                // The list holds one AddressBean built from zero and empty values. mContext must
                // be an AutoSendActivity, or the cast below throws a ClassCastException.
                ArrayList<AddressBean> data = new ArrayList<>();
                AddressBean bean = new AddressBean(0L, "",0,0,0);
                data.add(bean);
                ((AutoSendActivity) mContext).SaveMessageUser(mucid,data);
                break;
            // Cancel needs no work beyond the dismiss that already ran at the top of onClick.
            case R.id.icon_btn_cancel:
                break;

        }

    }
}
