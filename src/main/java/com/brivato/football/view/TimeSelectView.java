/*
 * XPopup drawer whose single shown date, held in tvDateTime, is the state every control reads or
 * writes. onCreate builds the four quick choices once, puts them in a four-column grid and wires
 * the date picker, reset and confirm. Each of those goes through select, which updates the
 * highlight flags in mList and the shown date together. Confirm reads the shown text, passes it to
 * the listener if one is set and closes the drawer.
 */
package com.brivato.football.view;

import android.app.DatePickerDialog;
import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brivato.football.R;
import com.brivato.football.bean.ContractHistoryTimeFilterModel;
import com.brivato.football.databinding.ItemTimeFilterBinding;
import com.brivato.football.databinding.TimeSelectPopupViewBinding;
import com.brivato.football.utils.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Drawer that picks one date (yyyy-MM-dd): a quick choice of 1 day, 1 week, 1 month or 3 months
 * back, or any day from a date picker. Confirm hands the date to the listener; reset goes back to
 * today.
 */
public class TimeSelectView extends DrawerPopupView {

    public interface OnFilterListener {
        void onFilter(String time);
    }

    private OnFilterListener mListener;
    private TimeSelectPopupViewBinding mBinding;
    /**
     * Shared with the adapter; select changes the flags in place and then refreshes it.
     */
    private final List<ContractHistoryTimeFilterModel> mList = new ArrayList<>();
    private TimeFilterAdapter mAdapter;

    public TimeSelectView(Context context) {
        super(context);
    }

    public void setOnFilterListener(OnFilterListener listener) {
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.time_select_popup_view;
    }

    @Override
    protected void onCreate() {
        // Binds the popup's first child view to the generated binding of the implementation
        // layout.
        mBinding = DataBindingUtil.bind(getChildAt(0));

        // key: the date that many days or months back; value: the label.
        mList.add(new ContractHistoryTimeFilterModel(DateUtil.getDayOfDay(-1), getContext().getString(R.string.activity_contract_history_filter_1d)));
        mList.add(new ContractHistoryTimeFilterModel(DateUtil.getDayOfDay(-7), getContext().getString(R.string.activity_contract_history_filter_1w)));
        mList.add(new ContractHistoryTimeFilterModel(DateUtil.getDayOfMonth(-1), getContext().getString(R.string.activity_contract_history_filter_1m)));
        mList.add(new ContractHistoryTimeFilterModel(DateUtil.getDayOfMonth(-3), getContext().getString(R.string.activity_contract_history_filter_3m)));
        // Four columns put all four quick choices in one row.
        mBinding.rvTime.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter = new TimeFilterAdapter(mList);
        mBinding.rvTime.setAdapter(mAdapter);
        // A quick choice highlights itself and shows its precomputed date.
        mAdapter.setOnItemClickListener((adapter, view, position) -> select(position, mList.get(position).getKey()));

        // Starts on today's date with no quick choice highlighted.
        mBinding.tvDateTime.setText(DateUtil.getCurrentDate());
        mBinding.tvDateTime.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            // The picker opens on the date already shown, parsed back from the label's text.
            c.setTime(DateUtil.strToDate(mBinding.tvDateTime.getText().toString()));
            new DatePickerDialog(getContext(), (picker, year, month, day) -> {
                // DatePickerDialog and Calendar both count months from zero, so month passes
                // through unchanged; a picked day clears the quick-choice highlight.
                c.set(year, month, day);
                select(-1, DateUtil.format(c.getTime(), DateUtil.DATE_YMD));
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });
        // Reset shows today again and clears the highlight.
        mBinding.tvClear.setOnClickListener(v -> select(-1, DateUtil.getCurrentDate()));
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onFilter(mBinding.tvDateTime.getText().toString());
            }
            // Closes even when no listener is set.
            dismiss();
        });
    }

    /**
     * Shows the date; position is the quick choice made, -1 for none.
     */
    private void select(int position, String date) {
        // -1 matches no index, so every flag is cleared.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelect(i == position);
        }
        // A full refresh runs convert again for each item, so the new selected state is redrawn.
        mAdapter.notifyDataSetChanged();
        mBinding.tvDateTime.setText(date);
    }

    private static class TimeFilterAdapter extends BaseQuickAdapter<ContractHistoryTimeFilterModel, BaseDataBindingHolder<ItemTimeFilterBinding>> {

        TimeFilterAdapter(List<ContractHistoryTimeFilterModel> list) {
            super(R.layout.item_time_filter, list);
        }

        @Override
        protected void convert(BaseDataBindingHolder<ItemTimeFilterBinding> holder, ContractHistoryTimeFilterModel item) {
            ItemTimeFilterBinding binding = holder.getDataBinding();
            binding.tvTime.setText(item.getValue());
            // The model's flag sets the label view's selected state.
            binding.tvTime.setSelected(item.isSelect());
        }
    }
}
