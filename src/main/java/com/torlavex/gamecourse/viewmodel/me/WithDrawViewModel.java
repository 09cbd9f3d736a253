/*
 * Checks a withdrawal amount against the cached user's brokerage and submits it through the remote
 * API, posting the response to resultLiveData. The selected bank starts as the cached bank and can
 * be swapped with setSelectedBank, but withdraw takes the bank name as an argument and does not
 * read that field. A failed check shows a toast and sends nothing.
 */
package com.torlavex.gamecourse.viewmodel.me;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.payorder.BankBean;
import com.torlavex.gamecourse.data.entity.user.UserBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.util.ToastUtils;
import app.data.remote.AppRemoteApi;
import app.store.UserCache;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class WithDrawViewModel extends BaseViewModel {

    private AppRemoteApi repository;
    private MutableLiveData<UIState<Object>> resultLiveData;
    private UserCache userRepository;
    private BankBean selectedBank;

    @Inject
    public WithDrawViewModel(AppRemoteApi repository, UserCache userRepository) {
        this.repository = repository;
        resultLiveData = new MutableLiveData<>();
        this.userRepository = userRepository;
        // Read once here; setSelectedBank only replaces this in-memory field.
        selectedBank = BankBean.getCacheBank();
    }

    public UserBean getUser() {
        return userRepository.getLastUser();
    }

    public LiveData<UIState<Object>> getResultLiveData() {
        return resultLiveData;
    }

    public void withdraw(String bankName, String balance) {
        // An empty amount is rejected before parsing. Non-numeric text is rejected when parsing
        // fails.
        if (TextUtils.isEmpty(balance)) {
            ToastUtils.showToast("请输入提现金额");
            return;
        }
        double balanceValue;
        try {
            balanceValue = Double.parseDouble(balance);
        } catch (NumberFormatException e) {
            ToastUtils.showToast("请输入提现金额");
            return;
        }
        // The checks run in order: bank name, then a positive amount, then the amount against the
        // cached brokerage. Example: with a brokerage of 30, "50" is refused as too large, "0" as
        // not positive, and "30" is sent.
        double currentBrokerage = userRepository.getLastUser().getBrokerage();
        if (TextUtils.isEmpty(bankName)) {
            ToastUtils.showToast("请选择银行卡");
        } else if (balanceValue <= 0) {
            ToastUtils.showToast("提现金额必须大于0");
        } else if (balanceValue > currentBrokerage) {
            ToastUtils.showToast("提现金额不能超过余额");
        } else {
            // The original text is sent, not the parsed double, so the request carries the amount
            // as typed.
            addDisposable(repository.applyWithdrawal(bankName, balance)
                    .subscribe(new Consumer<UIState<Object>>() {
                        @Override
                        public void accept(UIState<Object> state) throws Exception {
                            resultLiveData.postValue(state);
                        }
                    }));
        }
    }

    public BankBean getSelectedBank() {
        return selectedBank;
    }

    public void setSelectedBank(BankBean selectedBank) {
        this.selectedBank = selectedBank;
    }
}
