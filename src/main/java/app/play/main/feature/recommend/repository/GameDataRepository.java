package app.play.main.feature.recommend.repository;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.discover.presenter.RecommendGameClickListener;
import app.play.main.feature.recommend.model.GameItemInfo;
import app.play.main.net.NetManager;
import app.proto.SoftData;
import app.proto.model.XGameProto;
import app.proto.net.NetCallback;
import app.proto.net.NetRequest;
import app.proto.net.NetResult;

/**
 * Loads batches of recommended games. Each call asks for the batch after the one it asked for
 * before, so "换一批" shows other games while the server has more.
 */
public class GameDataRepository {

    /** Told the games of a batch; not told when the request fails or the batch is empty. */
    public interface LoadCallback {
        void onLoaded(ArrayList<GameItemInfo> dataList);
    }

    private static final GameDataRepository INSTANCE = new GameDataRepository();
    private static int pageType;

    private int batch = 1;
    private final Map<String, Integer> nextBatches = new ConcurrentHashMap<>();

    public static GameDataRepository instance() {
        return INSTANCE;
    }

    /** The page the recommendations are shown on. */
    public static void setPageType(int type) {
        pageType = type;
    }

    public static int getPageType() {
        return pageType;
    }

    /** Asks for the next batch of count games of this type, from startIndex on. */
    public void loadGames(int type, int count, long startIndex, final LoadCallback callback) {
        final String key = type + ":" + startIndex + ":" + count;
        Integer saved = nextBatches.get(key);
        int next = saved == null ? batch : saved;
        int start = (int) startIndex + next * count;
        nextBatches.put(key, next + 1);
        NetManager.INSTANCE.requestPaged(type, start, count, new NetRequest(new NetCallback() {
            @Override
            public void onSuccess(NetResult result) {
                if (result == null || !(result.data instanceof XGameProto)) {
                    return;
                }
                XGameProto data = (XGameProto) result.data;
                if (data.getCode() != 0) {
                    return;
                }
                ArrayList<GameItemInfo> list = new ArrayList<>();
                for (SoftData soft : data.getAiRecommendRes().getGamesList()) {
                    GameItemInfo item = new GameItemInfo();
                    item.setSoft(soft);
                    item.setClickListener(new RecommendGameClickListener(soft));
                    list.add(item);
                }
                if (!list.isEmpty()) {
                    callback.onLoaded(list);
                } else {
                    nextBatches.remove(key);
                }
            }

            @Override
            public void onFailure(NetResult result) {
            }

            @Override
            public void onProgress(int current, int total) {
            }
        }, (Context) null));
    }
}
