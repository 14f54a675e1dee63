/*
 * A popup anchored at the bottom that shows one station's six pollutant readings as colored cards,
 * plus a control-target hint for a chosen air-quality level. The constructor fills in the view
 * fields and starts the first request using the default level. Tapping the level label opens
 * LevelSelectPopup, and its choice replaces the level and triggers a new request. Responses arrive
 * on the main thread and go through bindData. Requests are kept in a CompositeSubscription, which
 * loadData clears before each new request and which dismiss clears on close.
 */
package welvito.jiangxi.androidapp.customview;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import welvito.jiangxi.androidapp.R;
import welvito.jiangxi.androidapp.api.ApiClient;
import welvito.jiangxi.androidapp.api.ApiSubscriber;
import welvito.jiangxi.androidapp.model.entity.PollutantControlBean;
import welvito.jiangxi.androidapp.utils.ColorUtils;

public class DensityPopup extends BasePopupWindow {

    TextView levelText;
    LinearLayout controlTargetLayout;
    ImageView controlTargetIcon;
    TextView controlTargetText;
    TextView stationNameText;
    CardView pm25Card;
    CardView pm10Card;
    CardView so2Card;
    CardView no2Card;
    CardView o3Card;
    CardView coCard;
    TextView pm25ValueText;
    TextView pm10ValueText;
    TextView so2ValueText;
    TextView no2ValueText;
    TextView o3ValueText;
    TextView coValueText;
    /**
     * Sent with the first request from the constructor; the label text is only set after the user
     * picks a level.
     */
    private String level = "优";
    private String stationCode;
    private String stationName;
    /**
     * Created on the first loadData call. It holds the request for the current level.
     */
    private CompositeSubscription subscriptions;


    /**
     * setContentView must run before initViews, because findViewById looks inside the popup's
     * content; the view fields must be set before any response reaches bindData.
     */
    public DensityPopup(Context context, String stationCode, String stationName) {
        super(context);
        this.stationCode = stationCode;
        this.stationName = stationName;
        setContentView(R.layout.popup_density);
        setPopupGravity(Gravity.BOTTOM);
        initViews();
        loadData();
    }

    /**
     * 按当前选择的等级请求站点的污染物控制数据
     */
    private void loadData() {
        // Each call cancels earlier requests first, so a late answer for an old level can't
        // overwrite this one.
        cancelSubscriptions();
        // Runs the network call on the io scheduler and delivers the result on the Android main
        // thread, so bindData can touch views directly.
        Subscription sub = ApiClient.getInstance().getService().getPollutantControl(stationCode, level)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<PollutantControlBean>() {

            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onSuccess(PollutantControlBean data) {
                Log.e("DensityPopup", data.toString());
                bindData(data);
            }

            @Override
            public void onFinish() {

            }
        });
        // Created lazily, so the cancel at the start of the first call finds null and does
        // nothing.
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        // Keeping the handle lets the next loadData or dismiss cancel this request.
        subscriptions.add(sub);
    }


    private void initViews() {
        levelText = findViewById(R.id.pastDateType_PV);
        controlTargetLayout = findViewById(R.id.control_target_ll);
        controlTargetIcon = findViewById(R.id.control_target_iv);
        controlTargetText = findViewById(R.id.control_target_tv);
        stationNameText = findViewById(R.id.station_Name);
        pm25Card = findViewById(R.id.PM2_5_cb);
        pm10Card = findViewById(R.id.PM10_cb);
        so2Card = findViewById(R.id.SO2_cb);
        no2Card = findViewById(R.id.NO2_cb);
        o3Card = findViewById(R.id.O3_cb);
        coCard = findViewById(R.id.CO_cb);

        pm25ValueText = findViewById(R.id.PM2_5_value_tv);
        pm10ValueText = findViewById(R.id.PM10_value_tv);
        so2ValueText = findViewById(R.id.SO2_value_tv);
        no2ValueText = findViewById(R.id.NO2_value_tv);
        o3ValueText = findViewById(R.id.O3_value_tv);
        coValueText = findViewById(R.id.CO_value_tv);

        // The level string from the picker is stored, shown with the "需控制:" prefix, and then used
        // for a new request.
        levelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new LevelSelectPopup(getContext(), new LevelSelectPopup.OnLevelSelectedListener() {
                    @Override
                    public void onLevelSelected(String level) {
                        // Qualified with DensityPopup.this because the callback parameter named
                        // level hides the field.
                        DensityPopup.this.level = level;
                        levelText.setText("需控制:" + DensityPopup.this.level);
                        loadData();
                    }
                }).showPopupWindow();
            }
        });

        stationNameText.setText(stationName);
    }


    /**
     * Each pollutant's color code is passed to ColorUtils twice: once for its card background and
     * once for its value text. Five values get the ug string as their unit and CO gets mg.
     */
    private void bindData(PollutantControlBean data) {
        pm25Card.setCardBackgroundColor(ColorUtils.getBackgroundColor(data.getPM25Color()));
        pm10Card.setCardBackgroundColor(ColorUtils.getBackgroundColor(data.getPM10Color()));
        so2Card.setCardBackgroundColor(ColorUtils.getBackgroundColor(data.getSO2Color()));
        no2Card.setCardBackgroundColor(ColorUtils.getBackgroundColor(data.getNO2Color()));
        o3Card.setCardBackgroundColor(ColorUtils.getBackgroundColor(data.getO3Color()));
        coCard.setCardBackgroundColor(ColorUtils.getBackgroundColor(data.getCOColor()));

        pm25ValueText.setTextColor(ColorUtils.getTextColor(data.getPM25Color()));
        pm10ValueText.setTextColor(ColorUtils.getTextColor(data.getPM10Color()));
        so2ValueText.setTextColor(ColorUtils.getTextColor(data.getSO2Color()));
        no2ValueText.setTextColor(ColorUtils.getTextColor(data.getNO2Color()));
        o3ValueText.setTextColor(ColorUtils.getTextColor(data.getO3Color()));
        coValueText.setTextColor(ColorUtils.getTextColor(data.getCOColor()));

        pm25ValueText.setText(data.getPM25() + getContext().getString(R.string.ug));
        pm10ValueText.setText(data.getPM10() + getContext().getString(R.string.ug));
        so2ValueText.setText(data.getSO2() + getContext().getString(R.string.ug));
        no2ValueText.setText(data.getNO2() + getContext().getString(R.string.ug));
        o3ValueText.setText(data.getO3() + getContext().getString(R.string.ug));
        coValueText.setText(data.getCO() + getContext().getString(R.string.mg));

        // Made visible first so a hint row hidden by an earlier response reappears when a later
        // one has a known code.
        controlTargetLayout.setVisibility(View.VISIBLE);
        controlTargetText.setText(data.getDesc());
        // Codes "1", "2" and "3" choose the serious, yellow and green icons; any other code hides
        // the whole hint row.
        switch (data.getDescColor()) {
            case "1":
                controlTargetIcon.setImageResource(R.mipmap.icon_serious_tips);
                break;
            case "2":
                controlTargetIcon.setImageResource(R.mipmap.icon_yellow_tips);
                break;
            case "3":
                controlTargetIcon.setImageResource(R.mipmap.icon_green_tips);
                break;
            default:
                controlTargetLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().fromY(1f).toY(0f).duration(500)).toShow();
    }


    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().fromY(0f).toY(1f).duration(500)).toDismiss();
    }

    /**
     * 关闭时取消未完成的请求
     */
    @Override
    public void dismiss() {
        cancelSubscriptions();
        super.dismiss();
    }

    /**
     * Public so the owner can stop requests without dismissing; it does nothing if no request was
     * ever made.
     */
    public void cancelSubscriptions() {
        // clear, not unsubscribe, so a later loadData can still add to this same instance.
        if ((subscriptions != null) && subscriptions.hasSubscriptions()) subscriptions.clear();
    }
}
