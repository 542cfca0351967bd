package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.tool.router.service.IEcpmService;

@Route(path = "/toolecpm/ecpm")
public class EcpmServiceImpl implements IEcpmService {

    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isEcpmEnabled() {
        return ActivityRouter.getInstance().isEcpmEnabled();
    }


    @Override
    public boolean hasEcpmRecord() {
        return ActivityRouter.getInstance().hasEcpmRecord();
    }

    @Override
    public EcpmInfo getEcpmInfo() {
        return ActivityRouter.getInstance().getEcpmInfo();
    }

    @Override
    public String getEcpmValue() {
        return ActivityRouter.getInstance().getEcpmValue();
    }

    @Override
    public String getEcpmLevel() {
        return ActivityRouter.getInstance().getEcpmLevel();
    }

    @Override
    public String getEcpmAverage() {
        return ActivityRouter.getInstance().getEcpmAverage();
    }

    @Override
    public String getEcpmSum() {
        return ActivityRouter.getInstance().getEcpmSum();
    }
}
