/*
 * Lets the user pick a place to send. Each map status change hands the map's target point to a
 * GeoCoder reverse lookup. The result listener replaces poiList and resets the selection, and
 * PoiAdapter draws the list with a tick on checkedPosition. The confirm button reads poiList at
 * checkedPosition and returns that place through the KEY_ constants, which
 * JCLocationExtendActivity also reads. poiList and checkedPosition are shared by the listener, the
 * adapter and the confirm handler.
 */
package com.renviria.jndvchatlibrary.ui.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.renviria.jndvchatlibrary.databinding.MainActivityAddressSelectLayoutBinding;
import com.renviria.jndvchatlibrary.databinding.MainItemPoiAddressBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图选点：地图中心停下后列出附近地点，选中一个后发送，结果以 RESULT_OK 返回经纬度、名称和地址
 */
public class JCLocationSelectActivity extends AppCompatActivity {
    /**
     * Extra keys used both by the result Intent here and by JCLocationExtendActivity's launch
     * Intent.
     */
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_NAME = "name";
    public static final String KEY_ADDRESS = "address";

    private MainActivityAddressSelectLayoutBinding binding;
    private GeoCoder geoCoder;
    /**
     * Places from the latest reverse lookup; each result replaces the whole list and nothing is
     * appended.
     */
    private final List<PoiInfo> poiList = new ArrayList<>();
    /**
     * Index into poiList of the ticked row; each new result resets it to 0.
     */
    private int checkedPosition = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityAddressSelectLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (null != getSupportActionBar()) {
            getSupportActionBar().hide();
        }
        PoiAdapter adapter = new PoiAdapter();
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);

        // 附近地点，最近的在前并默认选中
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(result -> {
            // Clearing before addAll keeps only one lookup's places. The selection is reset
            // because the old index may point past the end of a shorter new list.
            poiList.clear();
            poiList.addAll(result.getPoiList());
            checkedPosition = 0;
            binding.searchNoDataLayout.setVisibility(poiList.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
        // 拖动地图停下后按地图中心查询
        binding.bmapView.getMap().setOnMapStatusChangeListener(mapStatus ->
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mapStatus.target)));

        binding.cancleTv.setOnClickListener(v -> finish());
        binding.confirmTv.setOnClickListener(v -> {
            // With no places the toast asks for a choice and the screen stays open; this also
            // keeps get(checkedPosition) from running on an empty list.
            if (poiList.isEmpty()) {
                Toast.makeText(this, "请选择位置", Toast.LENGTH_SHORT).show();
                return;
            }
            PoiInfo poi = poiList.get(checkedPosition);
            Intent data = new Intent();
            data.putExtra(KEY_LATITUDE, poi.location.latitude);
            data.putExtra(KEY_LONGITUDE, poi.location.longitude);
            data.putExtra(KEY_NAME, poi.name);
            data.putExtra(KEY_ADDRESS, poi.address);
            // The caller gets RESULT_OK with latitude and longitude as doubles and name and
            // address as strings; the cancel button finishes with the default RESULT_CANCELED.
            setResult(RESULT_OK, data);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        geoCoder.destroy();
        super.onDestroy();
    }

    /**
     * Reads the activity's fields directly, so it must be notified after poiList or
     * checkedPosition changes.
     */
    private class PoiAdapter extends RecyclerView.Adapter<PoiAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final MainItemPoiAddressBinding item;

            Holder(MainItemPoiAddressBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(MainItemPoiAddressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PoiInfo poi = poiList.get(position);
            holder.item.nameTv.setText(poi.name);
            holder.item.addressTv.setText(poi.address);
            // INVISIBLE rather than GONE keeps the tick's space, so ticked and unticked rows stay
            // aligned.
            holder.item.checkImageIv.setVisibility(position == checkedPosition ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time rather than the bound one, because the row
                // may have moved since binding; the full refresh clears the old tick and draws the
                // new one.
                checkedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return poiList.size();
        }
    }
}
