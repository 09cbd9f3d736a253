/*
 * Backs bank-card management: loadBanks fetches the saved cards into bankListState, addBank
 * validates five form fields before saving a card and reporting to addState, and loadCardId
 * deletes a card and reports the outcome through cardIdState, tagged with the list position.
 * Observers read each stream through its LiveData getter. Every request is registered with
 * addDisposable and its result delivered with postValue.
 */
package com.torlavex.gamecourse.viewmodel.order;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.payorder.BankBean;
import com.torlavex.gamecourse.viewmodel.BaseViewModel;

import app.util.ToastUtils;
import app.data.remote.PaymentApi;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class BankViewModel extends BaseViewModel {
    public PaymentApi repository;
    public MutableLiveData<UIState<List<BankBean>>> bankListState;
    public MutableLiveData<UIState<Integer>> cardIdState;
    public MutableLiveData<UIState<Object>> addState;

    @Inject
    public BankViewModel(PaymentApi repository) {
        this.repository = repository;

        bankListState = new MutableLiveData<>();
        cardIdState = new MutableLiveData<>();
        addState = new MutableLiveData<>();
    }

    public LiveData<UIState<Integer>> getCardIdState() {
        return cardIdState;
    }

    public LiveData<UIState<List<BankBean>>> getBankList() {
        return bankListState;
    }

    public LiveData<UIState<Object>> getAddState() {
        return addState;
    }

    public void loadBanks() {
        addDisposable(repository.getBankCards().subscribe(
                new Consumer<UIState<List<BankBean>>>() {
                    @Override
                    public void accept(UIState<List<BankBean>> result) throws Exception {
                        bankListState.postValue(result);
                    }
                }
        ));
    }

    public void addBank(String name, String idNo, String bankNo, String phone, String bank) {
        // Fields are checked in the order name, ID number, card number, reserved phone, bank. The
        // first empty one shows a toast and aborts, so at most one message appears per call.
        // Whitespace-only input is not empty to TextUtils.isEmpty and passes.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("姓名不能为空");
            return;
        }

        if (TextUtils.isEmpty(idNo)) {
            ToastUtils.showToast("身份证不能为空");
            return;
        }

        if (TextUtils.isEmpty(bankNo)) {
            ToastUtils.showToast("银行卡不能为空");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("预留手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(bank)) {
            ToastUtils.showToast("开户行不能为空");
            return;
        }

        // Reached only when all five fields are non-empty.
        addDisposable(repository.saveCard(name, idNo, bankNo, phone, bank).subscribe(
                new Consumer<UIState<Object>>() {
                    @Override
                    public void accept(UIState<Object> result) throws Exception {
                        addState.postValue(result);
                    }
                }
        ));
    }

    /**
     * Deletes the card identified by bankNo; position is not sent to the server and only tags the
     * result.
     */
    public void loadCardId(String bankNo, int position) {
        addDisposable(repository.deleteCard(bankNo).subscribe(
                new Consumer<UIState<Object>>() {
                    @Override
                    public void accept(UIState<Object> result) throws Exception {
                        // clone(position) turns the UIState<Object> into the UIState<Integer> that
                        // cardIdState holds, carrying the row index so the observer knows which
                        // row the result is for; deleting the card at row 3 posts a state carrying
                        // 3.
                        cardIdState.postValue(result.clone(position));
                    }
                }
        ));
    }
}
