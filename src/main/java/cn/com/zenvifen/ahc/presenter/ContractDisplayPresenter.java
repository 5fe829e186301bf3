/*
 * Holds a ContractDisplayPresenterListener and a UserRepository supplied by the caller on top of
 * BasePresenter, and declares no request methods, so neither field is read here.
 */
package cn.com.zenvifen.ahc.presenter;

import cn.com.zenvifen.ahc.listener.ContractDisplayPresenterListener;
import cn.com.zenvifen.ahc_general_ui.presenter.BasePresenter;
import cn.com.zenvifen.ahc_repository.repository.UserRepository;

public class ContractDisplayPresenter extends BasePresenter {

    private ContractDisplayPresenterListener listener;

    private UserRepository repository;

    public ContractDisplayPresenter(ContractDisplayPresenterListener listener, UserRepository repository) {
        this.listener = listener;
        this.repository = repository;
    }
}
