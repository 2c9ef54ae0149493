/*
 * Satisfies UnGuessMatchContract's presenter type for UnGuessMatchActivity. The class compiles
 * with only a constructor, so that type declares no abstract methods to implement.
 */
package com.brivato.football.match.presenter;

import com.brivato.football.match.UnGuessMatchActivity;
import com.brivato.football.match.contract.UnGuessMatchContract;

/**
 * Keeps only the activity reference and issues no requests.
 */
public class UnGuessMatchPresenter implements UnGuessMatchContract.UnGuessMatchPresenter {

    private UnGuessMatchActivity mView;

    public UnGuessMatchPresenter(UnGuessMatchActivity view) {
        mView = view;
    }
}
