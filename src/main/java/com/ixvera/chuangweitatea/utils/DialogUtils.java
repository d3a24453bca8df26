/*
 * Builds and shows the app's modal dialogs: photo-source pickers, a payment-method sheet, two
 * share sheets, a gift grid, a system-avatar grid, a cancel-reason list, a tips box and a reusable
 * wheel picker. Each public method inflates a layout, adds it to a Dialog with addContentView
 * using the window's own layout params, sizes and anchors the window, shows it, and wires clicks
 * that call back through one of the nested listener interfaces. A choice made inside a dialog is
 * held in a static field (pos, type, giftBean, modelBean or cancelName) that every dialog of that
 * kind shares, and is read when the confirm view is tapped. Everything here touches views, so
 * calls belong on the Android main thread.
 */
package com.ixvera.chuangweitatea.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.chuangweitatea.R;
import com.ixvera.chuangweitatea.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.chuangweitatea.adapter.SystemHeaderAdapter;
import com.ixvera.chuangweitatea.base.BaseActivity;
import com.ixvera.chuangweitatea.bean.CancelOrderReason;
import com.ixvera.chuangweitatea.bean.GiftBean;
import com.ixvera.chuangweitatea.bean.GradeBean;
import com.ixvera.chuangweitatea.bean.GroupListBean;
import com.ixvera.chuangweitatea.bean.SchoolBean;
import com.ixvera.chuangweitatea.bean.SubjectBean;
import com.ixvera.chuangweitatea.bean.SysHeaderBean;
import com.ixvera.chuangweitatea.bean.TeaGroupBean;
import com.ixvera.chuangweitatea.bean.TermBean;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹窗
 */
public class DialogUtils {

    /**
     * Row index last reported by the wheel in getWheelView, written by MyOnItemSelectedListener
     * and handed to onConfirm. getWheelView sets it to 0 each time it opens, so a confirm with no
     * scrolling reports the first row.
     */
    private static int pos;
    /**
     * Payment method last picked in showSignUp, either "wechat" or "alipay". It is static and is
     * never reset here, so a new pay dialog starts with the previous pick (or alipay if nothing
     * was ever picked), shows it checked, and that value goes to onConfirm.
     */
    private static String type = "alipay";

    /**
     * 选择系统图还是相册
     */
    public static void showChooseSysDialog(Context context, OnSelectSysPhotoListener onSelectPhotoListener) {
        // Bottom sheet: the params give full width, content height and bottom gravity, and the
        // 10-pixel decor padding (raw pixels, not dp) keeps the sheet off the left and right
        // screen edges.
        final Dialog alertDialog = new Dialog(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_to_check_sys_photo, null);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.getDecorView().setPadding(10, 0, 10, 0);
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;
        alertDialog.addContentView(view, windowParams);
        // setCanceledOnTouchOutside still takes effect after show; a touch outside closes the
        // sheet without calling any listener method.
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Each choice calls the listener first and dismisses afterwards, so the callback runs
        // while the dialog is still on screen; with a null listener the tap only closes the sheet.
        view.findViewById(R.id.tv_sys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectPhotoListener != null) {
                    onSelectPhotoListener.sysPics();
                }
                alertDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_pics).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectPhotoListener != null) {
                    onSelectPhotoListener.selectPics();
                }
                alertDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectPhotoListener != null) {
                    onSelectPhotoListener.selectCamera();
                }
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 支付
     */
    public static void showSignUp(Context context, String money, OnPayDialogClickListener listener) {
        // Unlike the shared wheel, this sheet keeps its choice in the static type, which survives
        // between calls.
        Dialog alertDialog = new Dialog(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_up, null);
        Window window = alertDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.addContentView(view, windowParams);
        alertDialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.BOTTOM);
        alertDialog.show();
        TextView tvMoney = view.findViewById(R.id.tv_money);
        // The yen sign and two spaces are wrapped in two nested small tags so they render smaller
        // than the amount, and money is appended as given. For example, "99.00" shows a small "¥"
        // followed by "99.00" at full size. Because money goes through Html.fromHtml, any markup
        // in it is parsed too.
        Spanned number = Html.fromHtml("<font><small><small>" + "\u00A5" + "  </small></small></font>" + money);
        tvMoney.setText(number);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Confirm reports whatever type holds at the moment of the tap, which is the value
        // restored from the last sheet if the user tapped neither row.
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(type);
                }
                alertDialog.dismiss();
            }
        });
        ConstraintLayout conWx = view.findViewById(R.id.wx_cl);
        ConstraintLayout conAli = view.findViewById(R.id.ali_cl);
        ImageView ivWxCheck = view.findViewById(R.id.iv_wx_check);
        ImageView ivAliCheck = view.findViewById(R.id.iv_alipay_check);
        // Draws the two marks for the remembered type before any tap, so the sheet opens showing
        // the earlier choice.
        chooseCheck(ivAliCheck, ivWxCheck);
        // Tapping a row stores the method in the static type and redraws both marks, so each row's
        // mark stays in step with the stored value.
        conWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "wechat";
                chooseCheck(ivAliCheck, ivWxCheck);
            }
        });
        conAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "alipay";
                chooseCheck(ivAliCheck, ivWxCheck);
            }
        });
    }

    /**
     * 切换支付方式
     */
    private static void chooseCheck(ImageView ivAliCheck, ImageView ivWxCheck) {
        // The two images always get opposite resources. With "wechat" the Alipay view gets check
        // and the WeChat view gets check_bg. Any other value, "alipay" included, gives the
        // reverse.
        if ("wechat".equals(type)) {
            ivAliCheck.setImageResource(R.mipmap.check);
            ivWxCheck.setImageResource(R.mipmap.check_bg);
        } else {
            ivAliCheck.setImageResource(R.mipmap.check_bg);
            ivWxCheck.setImageResource(R.mipmap.check);
        }
    }

    /**
     * 直播提示
     */
    public static void showLiveTips(Context context, int left, String mark) {
        // Centered card inset 38dp on each side; besides a touch outside, only tv_submit closes
        // it, and no listener is involved.
        final Dialog alertDialog = new Dialog(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_lv_tips, null);
        Window window = alertDialog.getWindow();
        window.getDecorView().setPadding(ScreenUtils.dip2px(context, 38), 0, ScreenUtils.dip2px(context, 38), 0);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.addContentView(view, windowParams);
        alertDialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
        alertDialog.show();
        TextView tvMoney = view.findViewById(R.id.tv_money);
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * 选择学期
     */
    public static void showTermDialog(Context context, ArrayList<TermBean> termBeans, OnWheelDialogClickListener listener) {
        // Labels are added in list order, so the index passed to onConfirm is also the position of
        // the chosen TermBean in termBeans.
        ArrayList<String> mList = new ArrayList<>();
        for (TermBean bean : termBeans) {
            mList.add(bean.getTerm());
        }
        getWheelView(context, mList, "选择学期", listener);
    }

    /**
     * 选择科目
     */
    public static void showSubject(BaseActivity baseActivity, List<SubjectBean> subjectBeans, OnWheelDialogClickListener listener) {
        // Same pattern as showTermDialog: onConfirm's index maps straight back into subjectBeans.
        ArrayList<String> mList = new ArrayList<>();
        for (SubjectBean bean : subjectBeans) {
            mList.add(bean.getSubjects_name());
        }
        getWheelView(baseActivity, mList, "选择科目", listener);
    }

    /**
     * 选择社团
     */
    public static void showGroupDialog(BaseActivity baseActivity, List<GroupListBean.ListBean> typeList, OnWheelDialogClickListener listener) {
        // The wheel lists label names; the reported index refers to typeList.
        ArrayList<String> mList = new ArrayList<>();
        for (GroupListBean.ListBean bean : typeList) {
            mList.add(bean.getLabel_name());
        }
        getWheelView(baseActivity, mList, "选择社团", listener);
    }

    /**
     * 选择社团
     */
    public static void showTeaGroupDialog(BaseActivity baseActivity, List<TeaGroupBean.DataBean> typeList,
                                          OnWheelDialogClickListener listener) {
        // The wheel lists course names; the reported index refers to typeList.
        ArrayList<String> mList = new ArrayList<>();
        for (TeaGroupBean.DataBean bean : typeList) {
            mList.add(bean.getCourse_name());
        }
        getWheelView(baseActivity, mList, "选择社团", listener);
    }

    /**
     * 送礼
     */
    private static GiftBean giftBean;

    /**
     * Gift grid sheet with a fixed 356dp height; the chosen gift lives in the static giftBean,
     * which initGiftAdapter resets on each open.
     */
    public static void showGift(final Context context, final List<GiftBean> giftList,
                                final OnGiftDialogListener onGiftDialogListener) {
        final Dialog alertDialog = new Dialog(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gfit, null);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = ScreenUtils.dip2px(context, 356);
        windowParams.gravity = Gravity.BOTTOM;
        alertDialog.addContentView(view, windowParams);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);

        RecyclerView rv = view.findViewById(R.id.rv);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);

        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        // The grid, its selection handling and the submit button are all wired in initGiftAdapter,
        // which is handed the dialog so submit can close it.
        initGiftAdapter(alertDialog, context, rv, tvSubmit, giftList, onGiftDialogListener);
    }

    private static void initGiftAdapter(Dialog alertDialog, Context context, RecyclerView rv,
                                        TextView tvSubmit, List<GiftBean> giftList,
                                        OnGiftDialogListener onGiftDialogListener) {
        // Four gifts per row.
        rv.setLayoutManager(new GridLayoutManager(context, 4));
        // The gift to send is the one this list shows highlighted, or none.
        giftBean = null;
        // If several gifts arrive flagged with select 1, the last one becomes giftBean, while
        // convert still draws every flagged item highlighted until the first tap rewrites the
        // flags.
        for (GiftBean gift : giftList) {
            if (gift.getSelect() == 1) giftBean = gift;
        }
        BaseQuickAdapter<GiftBean, BaseViewHolder> mAdapter =
                new BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.gift_item, giftList) {
                    @Override
                    protected void convert(BaseViewHolder helper, GiftBean item) {
                        TextView tvName = helper.getView(R.id.tv_name);
                        LinearLayout llBg = helper.getView(R.id.ll_bg);
                        tvName.setText(item.getGift_name());
                        ImageView ivImage = helper.getView(R.id.iv_image);
                        ImageUtils.getPic(item.getThumb(), ivImage, context,
                                R.mipmap.banner_default);

                        // Background reflects the item's own select flag; 0 clears any background
                        // left from a recycled row.
                        if (item.getSelect() == 1) {
                            llBg.setBackgroundResource(R.drawable.gift_select_bg_shape);
                        } else {
                            llBg.setBackgroundResource(0);
                        }
                    }
                };
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps write the select flags back into the caller's GiftBean objects, so if the
                // same list is shown again the tapped gift starts preselected and becomes giftBean
                // through the loop above.
                giftBean = giftList.get(position);
                for (int j = 0; j < giftList.size(); j++) {
                    if (position == j) {
                        giftList.get(j).setSelect(1); //修改选中状态
                    } else {
                        giftList.get(j).setSelect(0); //修改选中状态
                    }
                }
                // setNewData with the same list rebinds every row, so convert redraws the
                // highlight from the updated flags.
                adapter.setNewData(giftList); //刷新列表
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onGiftDialogListener != null) {
                    // With a listener but no gift chosen, the tap returns before dismiss and the
                    // sheet stays open. With no listener it simply closes. Otherwise the gift's
                    // aid and thumb go to onGiftClick and the sheet closes.
                    if (giftBean == null) {
                        return;
                    }
                    onGiftDialogListener.onGiftClick(giftBean.getAid(), giftBean.getThumb());
                }
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 分享到
     */
    public static void showShare(BaseActivity mActivity, OnShareDialogClickListener listener) {
        // Bottom share sheet; each platform button passes its Constants code to onConfirm as the
        // int argument and then closes the sheet.
        Dialog alertDialog = new Dialog(mActivity, R.style.MyDialogStyle);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_share, null);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;
        alertDialog.addContentView(view, windowParams);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(Constants.WX_SHARE);
                }
                alertDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_wx_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(Constants.WX_CIRCLE);
                }
                alertDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(Constants.WX_QQ);
                }
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 选择年级
     */
    public static void showGradeDialog(Context context, List<GradeBean.ListBean> gradeList, OnWheelDialogClickListener listener) {
        // The reported index refers to gradeList, in the same order as the labels.
        ArrayList<String> mList = new ArrayList<>();
        for (GradeBean.ListBean bean : gradeList) {
            mList.add(bean.getGrade_name());
        }
        getWheelView(context, mList, "选择年级", listener);
    }


    /**
     * 选择老师等级
     */
    public static void showTeaLevelDialog(Context context, ArrayList<String> typeList, OnWheelDialogClickListener listener) {
        // getWheelView also sets pos to 0 when it opens, so the wheel starts at index 0 either
        // way.
        pos = 0;
        getWheelView(context, typeList, "选择年级", listener);
    }

    /**
     * School picker; the reported index refers to schoolList.
     */
    public static void showSchoolDialog(Context context, List<SchoolBean.ListBean> schoolList,
                                        OnWheelDialogClickListener listener) {
        pos = 0;
        ArrayList<String> mList = new ArrayList<>();
        for (SchoolBean.ListBean bean : schoolList) {
            mList.add(bean.getSchool_name());
        }
        getWheelView(context, mList, "选择学校", listener);
    }

    /**
     * 选择滚轮
     */
    private static WheelView getWheelView(Context context, ArrayList<String> mList,
                                          String title, OnWheelDialogClickListener onDialogClickListener) {
        // Shared bottom wheel used by every list picker above. The chosen index travels only
        // through the static pos, and the returned WheelView is not used by any caller in this
        // class.
        pos = 0;
        final Dialog alertDialog = new Dialog(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.choose_grade_dialog, null);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed 200dp height, so long lists scroll inside the wheel instead of growing the sheet.
        windowParams.height = ScreenUtils.dip2px(context, 200);
        windowParams.gravity = Gravity.BOTTOM;
        alertDialog.addContentView(view, windowParams);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);

        WheelView wheelView = view.findViewById(R.id.wheel_grade);
        ArrayWheelAdapter<String> arrayWheelAdapter = new ArrayWheelAdapter<>(mList, 4);
        wheelView.setAdapter(arrayWheelAdapter);
        // Starting at row 0 matches the pos reset at the top; if only one of them changed, a
        // confirm with no scrolling would report a row other than the one shown.
        wheelView.setCurrentItem(0);        //初始化时显示的数据
        wheelView.setTextSize(14);
        // Rows away from the center are drawn light gray and the centered row dark gray, which
        // marks the current choice.
        wheelView.setTextColorOut(Color.parseColor("#BFBFBF"));
        wheelView.setTextColorCenter(Color.parseColor("#333333"));
        wheelView.setIsOptions(true);
        // Not cyclic, so scrolling stops at the first and last rows instead of wrapping around.
        wheelView.setCyclic(false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // A new listener is made per dialog, but it writes the shared static pos.
        wheelView.setOnItemSelectedListener(new MyOnItemSelectedListener()); //添加监听
        // confirm
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list the wheel shows no rows, yet confirm still reports 0, so
                // callers should check the index against their list size.
                if (onDialogClickListener != null) {
                    onDialogClickListener.onConfirm(pos);
                }
                alertDialog.dismiss();
            }
        });
        //cancel
        view.setOnClickListener(new View.OnClickListener() {
            // Clicks on the layout root close the dialog with no callback; the confirm view has
            // its own handler.
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Returning the wheel lets a caller adjust it after the dialog is already showing.
        return wheelView;
    }

    /**
     * 分享至
     */
    public static void showSignShare(Context context, String serverPic, OnShareDialogClickListener listener) {
        // Centered share card with a preview image. Its share buttons call the listener but do not
        // dismiss, so only iv_close or a touch outside closes it.
        Dialog alertDialog = new Dialog(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_share, null);
        Window window = alertDialog.getWindow();
        window.getDecorView().setPadding(ScreenUtils.dip2px(context, 38), 0, ScreenUtils.dip2px(context, 38), 0);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.addContentView(view, windowParams);
        alertDialog.setCanceledOnTouchOutside(true);
        window.setGravity(Gravity.CENTER);
        alertDialog.show();
        //加载图片
        ImageView imageView = view.findViewById(R.id.riv);
        // serverPic is appended straight after the fixed prefix with no separator added. Picasso
        // resizes the image to a 300dp square with center crop and then applies the 8dp corner
        // transformation.
        Picasso.with(context).load("http://images.example" + serverPic)
                .transform(new RoundCornersTransformation(ScreenUtils.dip2px(context, 8),
                        new DrawTopCornerImage(1))).
                resize(ScreenUtils.dip2px(context, 300), ScreenUtils.dip2px(context, 300)).centerCrop().into(imageView);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // No dismiss here, so the user can share to several targets from the same card.
        view.findViewById(R.id.tv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(Constants.WX_SHARE);
                }
            }
        });
        view.findViewById(R.id.tv_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(Constants.WX_CIRCLE);
                }
            }
        });
        view.findViewById(R.id.tv_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(Constants.WX_QQ);
                }
            }
        });
    }

    /**
     * 系统头像
     */
    private static SysHeaderBean modelBean;

    /**
     * Avatar grid with a fixed 300dp height. The pick is held in the static modelBean, which this
     * method does not reset when it opens.
     */
    public static void showSysHeader(Context context, List<SysHeaderBean> sysHeaderList,
                                     OnDialogClickListener listener) {
        Dialog alertDialog = new Dialog(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sys_head, null);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = ScreenUtils.dip2px(context, 300);
        windowParams.gravity = Gravity.BOTTOM;
        alertDialog.addContentView(view, windowParams);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        RecyclerView rvHeader = view.findViewById(R.id.rv_header);
        initHeaderAdapter(context, alertDialog, rvHeader, sysHeaderList, tvConfirm, listener);
    }

    private static void initHeaderAdapter(Context context, Dialog alertDialog,
                                          RecyclerView rvHeader, List<SysHeaderBean> sysHeaderList,
                                          TextView tvConfirm, OnDialogClickListener listener) {
        // Four avatars per row; the grid call adds spacing values of 20 in each direction.
        rvHeader.setLayoutManager(new GridLayoutManager(context, 4));
        Util.addGrid(context, rvHeader, R.color.transparent, 20, 20);
        final SystemHeaderAdapter myAdapter = new SystemHeaderAdapter(context);
        rvHeader.setAdapter(myAdapter);
        // The adapter is given the caller's list, and the same list objects are mutated on tap
        // below.
        myAdapter.refreshList(sysHeaderList);
        myAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SysHeaderBean>() {
            @Override
            public void onItemClick(View view, int position, SysHeaderBean data) {
                // Stores the tapped bean and rewrites the setSelector flags in the caller's list,
                // then notifyDataSetChanged redraws every cell from those flags.
                modelBean = data;
                for (int j = 0; j < sysHeaderList.size(); j++) {
                    if (position == j) {
                        sysHeaderList.get(j).setSelector(1); //修改选中状态
                    } else {
                        sysHeaderList.get(j).setSelector(0); //修改选中状态
                    }
                }
                myAdapter.notifyDataSetChanged(); //刷新数据
            }

            @Override
            public void onItemLongClick(View view, int position, SysHeaderBean data) {
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Sends modelBean, which is null if nothing was tapped since it was last
                    // cleared.
                    listener.onConfirm(modelBean);
                    // Cleared only here and only when a listener exists. Cancelling or touching
                    // outside leaves the pick in place, so a later avatar dialog confirmed without
                    // a tap reports that earlier bean.
                    modelBean = null;
                }
                alertDialog.dismiss();
            }
        });
    }


    /**
     * 照片选择
     */
    public static void showChooseDialog(Context context,
                                        OnSelectPhotoListener onSelectPhotoListener) {
        // Same bottom sheet as showChooseSysDialog but offering only gallery and camera, through
        // OnSelectPhotoListener.
        Dialog alertDialog = new Dialog(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_to_check_photo, null);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.getDecorView().setPadding(10, 0, 10, 0);
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;
        alertDialog.addContentView(view, windowParams);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_pics).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectPhotoListener != null) {
                    onSelectPhotoListener.selectPics();
                }
                alertDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectPhotoListener != null) {
                    onSelectPhotoListener.selectCamera();
                }
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Name of the last tapped cancel reason. It is not cleared between dialogs and is null until a
     * reason has been tapped.
     */
    private static String cancelName;

    /**
     * 取消订单
     */
    public static void showCancelOrderDialog(final Context context, final List<CancelOrderReason> objects,
                                             final OnCancelDialogListener onCancelDialogListener) {
        // Bottom sheet sized to its content; the reason list and submit button are wired in
        // initCancelAdapter.
        final Dialog alertDialog = new Dialog(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_reason, null);
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;
        alertDialog.addContentView(view, windowParams);
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);

        RecyclerView rv = view.findViewById(R.id.rv);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);

        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        initCancelAdapter(alertDialog, context, rv, tvSubmit, objects, onCancelDialogListener);
    }

    private static void initCancelAdapter(Dialog alertDialog, Context context, RecyclerView rv,
                                          TextView tvSubmit, List<CancelOrderReason> objects,
                                          OnCancelDialogListener onCancelDialogListener) {
        // One reason per row in a vertical list.
        rv.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<CancelOrderReason, BaseViewHolder> mAdapter = new BaseQuickAdapter<CancelOrderReason, BaseViewHolder>
                (R.layout.cancel_reason_item, objects) {
            @Override
            protected void convert(BaseViewHolder helper, CancelOrderReason item) {
                TextView tvReason = helper.getView(R.id.tv_reason);
                tvReason.setText(item.getName());
                ImageView ivCheck = helper.getView(R.id.iv_check);
                // Here select 1 gets check_bg and other rows get check, set as the view background
                // rather than as the image source.
                if (item.getSelect() == 1) {
                    ivCheck.setBackgroundResource(R.mipmap.check_bg);
                } else {
                    ivCheck.setBackgroundResource(R.mipmap.check);
                }
            }
        };
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the reason's name and rewrites the select flags in the caller's list, so
                // exactly one reason is flagged after a tap.
                cancelName = objects.get(position).getName();
                for (int j = 0; j < objects.size(); j++) {
                    if (position == j) {
                        objects.get(j).setSelect(1); //修改选中状态
                    } else {
                        objects.get(j).setSelect(0); //修改选中状态
                    }
                }
                // setNewData with the same list rebinds all rows so convert redraws each check
                // from the new flags.
                adapter.setNewData(objects); //刷新列表
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCancelDialogListener != null) {
                    // Submits cancelName even when no reason was tapped. In that case it is null
                    // on first use, or a name left from an earlier dialog.
                    onCancelDialogListener.onItemClick(cancelName);
                }
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Callbacks for showChooseDialog: gallery or camera. The dialog closes right after either
     * call.
     */
    public interface OnSelectPhotoListener {
        void selectPics();

        void selectCamera();
    }

    /**
     * Callbacks for showChooseSysDialog, which adds a system-image choice to gallery and camera.
     */
    public interface OnSelectSysPhotoListener {
        void sysPics();

        void selectPics();

        void selectCamera();
    }

    /**
     * Receives the tapped reason's name from showCancelOrderDialog, possibly null.
     */
    public interface OnCancelDialogListener {
        void onItemClick(String reason);
    }

    /**
     * Used by both share dialogs. The int receives a Constants share code (WX_SHARE, WX_CIRCLE or
     * WX_QQ), not a list position.
     */
    public interface OnShareDialogClickListener {
        void onConfirm(int position);

    }

    /**
     * Receives the avatar picked in showSysHeader, or null if none was tapped.
     */
    public interface OnDialogClickListener {
        void onConfirm(SysHeaderBean data);

    }

    /**
     * giftId comes from GiftBean.getAid and thumb from getThumb of the gift chosen in showGift.
     */
    public interface OnGiftDialogListener {
        void onGiftClick(String giftId, String thumb);

    }

    /**
     * position is the wheel row index, which matches the index in the list the caller passed in.
     */
    public interface OnWheelDialogClickListener {
        void onConfirm(int position);

    }

    /**
     * type is "wechat" or "alipay", the value held in the static field when confirm was tapped.
     */
    public interface OnPayDialogClickListener {
        void onConfirm(String type);

    }

    /**
     * Copies each wheel selection into the static pos. All wheel dialogs share that one field, so
     * the index only refers to the right list while one wheel dialog is showing at a time.
     */
    private static class MyOnItemSelectedListener implements OnItemSelectedListener {
        @Override
        public void onItemSelected(int index) {
            pos = index;
        }
    }

}
