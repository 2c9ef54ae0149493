/*
 * Pairs a view that receives the country list with a presenter that fetches it; the result of
 * requestCountryList comes back through countryListSuccess.
 */
package com.brivato.football.login.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.CountryCodeMode;

import java.util.List;

/**
 * The list of countries to pick from.
 */
public interface CountryContract {

    interface CountryView extends BaseView {
        /**
         * Never called with null.
         */
        void countryListSuccess(List<CountryCodeMode> data);
    }

    interface CountryPresenter extends BasePresenter {
        void requestCountryList();
    }
}
