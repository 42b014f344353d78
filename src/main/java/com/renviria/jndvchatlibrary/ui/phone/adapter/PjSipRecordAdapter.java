/*
 * Binds DBsipRecord rows into a RecyclerView and passes taps to the CallListClickListener with the
 * row's number. The record list is held by reference, so its owner updates it in place and then
 * notifies the adapter. All icons and colours come from platform resources, not app resources.
 */
package com.renviria.jndvchatlibrary.ui.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renviria.jndvchatlibrary.databinding.ItemPjsiprecordBinding;
import com.renviria.jndvchatlibrary.ui.phone.datadao.DBsipRecord;

import java.util.List;

/**
 * 通话记录列表：每行显示名字（没有名字时显示号码）、号码、时间、呼出/呼入，未接通的名字标红；
 * 点击一行或语音按钮回调语音呼叫，点击视频按钮回调视频呼叫。
 */
public class PjSipRecordAdapter extends RecyclerView.Adapter<PjSipRecordAdapter.ViewHolder> {

    /**
     * Implemented by the screen hosting the list. Each method receives the number exactly as
     * stored in the record.
     */
    public interface CallListClickListener {
        void onCallListVoiceItemClick(String friendNum);

        void onCallListVideoItemClick(String friendNum);
    }

    private final Context context;
    /**
     * Not copied, so the caller's later changes to this list are what the adapter shows.
     */
    private final List<DBsipRecord> records;
    private final CallListClickListener listener;

    public PjSipRecordAdapter(Context context, List<DBsipRecord> records, CallListClickListener listener) {
        this.context = context;
        this.records = records;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPjsiprecordBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DBsipRecord record = records.get(position);
        ItemPjsiprecordBinding b = holder.binding;
        // The name falls back to the number when it is null or empty.
        b.callName.setText(TextUtils.isEmpty(record.getName()) ? record.getNumber() : record.getName());
        // Red marks every unconnected record, outgoing ones included, because only isconnected is
        // checked.
        b.callName.setTextColor(ContextCompat.getColor(context, record.isIsconnected()
                ? android.R.color.black : android.R.color.holo_red_dark));
        b.callNumber.setText(record.getNumber());
        b.callTime.setText(record.getTime());
        // Outgoing is tested first. With isOuting false and isconnected false, the missed-call
        // icon shows. Outgoing calls show the outgoing icon whether or not they connected.
        b.ivIsout.setImageResource(record.isOuting() ? android.R.drawable.sym_call_outgoing
                : record.isIsconnected() ? android.R.drawable.sym_call_incoming : android.R.drawable.sym_call_missed);
        // Listeners are set again on each bind and capture this record, so a recycled holder
        // always calls back with the number it currently shows.
        b.getRoot().setOnClickListener(v -> listener.onCallListVoiceItemClick(record.getNumber()));
        b.ivChatVoice.setOnClickListener(v -> listener.onCallListVoiceItemClick(record.getNumber()));
        b.ivChatVideo.setOnClickListener(v -> listener.onCallListVideoItemClick(record.getNumber()));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPjsiprecordBinding binding;

        ViewHolder(ItemPjsiprecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
