/*
 * Shows a location message on a Baidu map. start packs the bean's latitude, longitude and name
 * into the Intent under the key constants of JCLocationSelectActivity, and onCreate reads them
 * back to set the title and centre the map. Both screens use the same keys, so changing one in the
 * select screen changes what this screen expects too.
 */
package com.renviria.jndvchatlibrary.ui.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.renviria.jndvchatlibrary.databinding.JcLocationExtendActivityBinding;
import com.renviria.jndvchatlibrary.ui.chat.bean.content.JCMsgLocationContentBean;

/**
 * 查看位置消息：地图以该位置为中心，标题为地点名称
 */
public class JCLocationExtendActivity extends AppCompatActivity {

    public static void start(Context context, JCMsgLocationContentBean bean) {
        Intent intent = new Intent(context, JCLocationExtendActivity.class);
        intent.putExtra(JCLocationSelectActivity.KEY_LATITUDE, bean.getLatitude());
        intent.putExtra(JCLocationSelectActivity.KEY_LONGITUDE, bean.getLongitude());
        intent.putExtra(JCLocationSelectActivity.KEY_NAME, bean.getName());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JcLocationExtendActivityBinding binding = JcLocationExtendActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getIntent().getStringExtra(JCLocationSelectActivity.KEY_NAME));
        // A missing coordinate extra reads as 0, so an Intent without them centres the map at
        // latitude 0, longitude 0 rather than failing.
        binding.bmapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(
                getIntent().getDoubleExtra(JCLocationSelectActivity.KEY_LATITUDE, 0),
                getIntent().getDoubleExtra(JCLocationSelectActivity.KEY_LONGITUDE, 0))));
    }
}
