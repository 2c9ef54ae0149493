/*
 * Calls FragGuessPresenter.requestGuessRateList with a bare fragment as the view, and checks how
 * the presenter splits the correct-score odds it receives. The Odds fragment keeps only the three
 * lists passed to the split callback and ignores the other view calls. The test waits for the home
 * list to be set, then formats each list as space-separated "home:away" scores and compares them
 * in the order delivered.
 */
package com.brivato.football.match;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.brivato.football.AppDriver;
import com.brivato.football.TestServer;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.RateBean;
import com.brivato.football.match.contract.FragGuessMatchContract;
import com.brivato.football.match.presenter.FragGuessPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import retrofit2.Call;

/**
 * The correct-score odds come as one list and are split by score into home ahead, level and away
 * ahead, the three columns of the match page.
 */
@RunWith(RobolectricTestRunner.class)
public class OddsRulesTest {

    /**
     * Implements the view contract with no-op callbacks except the split one, so the presenter can
     * be run with no screen.
     */
    public static class Odds extends Fragment implements FragGuessMatchContract.FragGuessMatchView {
        /**
         * All three lists stay null until the split callback runs, so checking home alone shows
         * that all of them were delivered.
         */
        List<RateBean> home, level, away;

        @Override
        public void guessRateListSuccess(List<RateBean> listHome, List<RateBean> listIdentical, List<RateBean> listVisiting) {
            home = listHome;
            level = listIdentical;
            away = listVisiting;
        }

        @Override
        public void guessRateListSuccess(BasePageBean<RateBean> result) {
        }

        @Override
        public void addCall(Call call) {
        }

        @Override
        public void showLoadingDialog() {
        }

        @Override
        public void disMissLoadingDialog() {
        }
    }

    @Test
    public void oddsSplitIntoHomeLevelAndAway() {
        AppDriver.loggedIn();
        Odds view = new Odds();
        new FragGuessPresenter(view).requestGuessRateList(1, "1", "1", AppDriver.MATCH);
        TestServer.await(() -> view.home != null);

        // Home ahead holds 1:0, 2:0 and 2:1; level holds 0:0, 1:1 and 2:2; away ahead holds 0:1,
        // 0:2 and 1:2, each in the order the presenter produced.
        assertEquals("1:0 2:0 2:1", scores(view.home));
        assertEquals("0:0 1:1 2:2", scores(view.level));
        assertEquals("0:1 0:2 1:2", scores(view.away));
    }

    private static String scores(List<RateBean> list) {
        StringBuilder sb = new StringBuilder();
        // The space goes in only before the second and later entries, so [1:0, 2:0] gives "1:0
        // 2:0" and an empty list gives "".
        for (RateBean r : list) sb.append(sb.length() == 0 ? "" : " ").append(r.getHomeScore()).append(':').append(r.getAwayScore());
        return sb.toString();
    }
}
