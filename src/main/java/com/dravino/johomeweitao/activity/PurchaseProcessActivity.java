/*
 * Shows the home-buying process picture for the current city. Each onResume requests the picture
 * address through pritaRenInterf, and Picasso loads it into the rl_web image view. The
 * transformation field scales the image to the view's width while keeping its aspect ratio. The
 * title is the purchase-process string plus a city suffix chosen from currentCity. saveNetPic and
 * savaBitmap download a picture and write it as a JPEG under fileUtils' purchase-image directory.
 */
package com.dravino.johomeweitao.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.PurchaseBean;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Response;

public class PurchaseProcessActivity extends BaseActivity {


    @BindView(R.id.rl_web)
    ImageView rl_web;
    @BindView(R.id.tv_purchase_title)
    TextView tv_purchase_title;

    String name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_process);
        filterSelf();
        ButterKnife.bind(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume rather than onCreate fetches the picture again each time the
        // screen returns to the front.
        GetBuyHousePic();
        name = SharePreferenceUtils.getKeyString(this,"countryName");
        // Only the values "1", "2" and "3" change the title; any other city leaves the layout's
        // own text.
        if (currentCity.equalsIgnoreCase("1")) {
            tv_purchase_title.setText(getString(R.string.string_purchase_process).concat(getString(R.string.string_van)));
        } else if (currentCity.equalsIgnoreCase("2")) {
            tv_purchase_title.setText(getString(R.string.string_purchase_process).concat(getString(R.string.string_tor)));
        }else if (currentCity.equalsIgnoreCase("3")){
            tv_purchase_title.setText(getString(R.string.string_purchase_process).concat(getString(R.string.string_thai)));
        }
    }
    public void GetBuyHousePic(){

        // The request runs asynchronously, and Retrofit delivers the callback on the main thread,
        // so Picasso and the view can be used directly.
        pritaRenInterf.GetBuyHousePic(currentCity,
                httpLanguage).enqueue(new BaseCallBack<PurchaseBean>() {
            @Override
            public void onResponse(Call<PurchaseBean> call, Response<PurchaseBean> response) {
                super.onResponse(call, response);
                // Both the body and its data are checked because either can be null, for example
                // when the server answers with an error status.
                if (response.body()!=null && response.body().getData()!=null){


                    // The same placeholder shows while the picture loads and stays if the load
                    // fails.
                    Picasso.with(PurchaseProcessActivity.this)
                            .load(response.body().getData().getPic())
                            .placeholder(R.mipmap.iv_home_top_place)
                            .error(R.mipmap.iv_home_top_place)
                            .transform(transformation)
                            .into((rl_web));
                }



            }

            @Override
            public void onFailure(Call<PurchaseBean> call, Throwable t) {
                super.onFailure(call, t);

            }
        });


    }


    /**
     * 保存图片
     * @param bitmap
     */
    public void savaBitmap(Bitmap bitmap, String path){
        LogUtils.customLog("savaBitmap");

        try {
            // The name given as path is resolved inside the purchase-image directory, and an
            // existing file of that name is overwritten.
            File file = new File(fileUtils.getPurchaseImage(), path);
            FileOutputStream outputStream = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. The format is JPEG whatever extension the
            // name has.
            bitmap.compress(Bitmap.CompressFormat.JPEG,100, outputStream);
            outputStream.flush();
            outputStream.close();

        } catch (FileNotFoundException e) {
            // Errors are logged and swallowed, so the caller cannot tell whether the file was
            // written.
            LogUtils.customLog("FileNotFoundException:"+e.toString());
            e.printStackTrace();
        } catch (IOException e) {
            LogUtils.customLog("IOException:"+e.toString());
            e.printStackTrace();
        }

    }

    /**
     * 网络图片转换为bitmap
     * @param picUrl
     */
    public void saveNetPic(String picUrl, String path){
        InputStream in = null;
        try {
            //定义一个URL对象
            URL url = new URL(picUrl);
            //打开URL对应的资源输入流
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.connect();
            in = urlConnection.getInputStream();
            File file = new File(fileUtils.getPurchaseImage(), path);
            // Decoding and saving happen only when no file with that name exists yet, so an
            // earlier copy is kept.
            if (!file.exists()){
                LogUtils.customLog("不存在");

                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream returns null when the data is not a decodable image, and in that
                // case nothing is written.
                if (bitmap!=null){
                    savaBitmap(bitmap, path);
                }else {
                    LogUtils.customLog("bitmap为空");
                }
            }

        } catch (IOException e) {
            LogUtils.customLog("IOException:"+e.toString());
            e.printStackTrace();
        } finally {
            // Closes the input stream on both success and failure. A close error is only logged.
            try {
                if (in!=null){
                    in.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.customLog("IOException:"+e.toString());
            }

        }
    }

    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            // Before layout the width is 0, which leads to the unscaled source being returned
            // below.
            int targetWidth = rl_web.getWidth();
            // Guards the division below against a zero-width source.
            if (source.getWidth() == 0) {
                return source;
            }

            //等比例缩放图片到控件宽度
            int targetHeight = (int) (targetWidth * ((double) source.getHeight() / (double) source.getWidth()));
            if (targetHeight != 0 && targetWidth != 0) {
                Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                // Picasso expects its input to be recycled when a different bitmap is returned,
                // but never the bitmap being handed back.
                if (result != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle();
                }
                return result;
            } else {
                return source;
            }
        }

        @Override
        public String key() {
            // Picasso uses this key to tell cached transformed images apart. It is a constant, so
            // it does not change with the view width.
            return "transformation" + " desiredWidth";
        }
    };
    /**
     * 返回
     *
     * @param view
     */

    @OnClick({R.id.iv_white_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(PurchaseProcessActivity.this);
                break;
        }
    }
}
