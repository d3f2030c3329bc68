package unnamed;

import java.util.List;

import online.solvomex.data.protocol.model.AssignedGroupState;

public abstract class AssignedGroupStateDao extends EntityDao<AssignedGroupState> {

    public abstract Object findByName(String name, yn1<? super List<AssignedGroupState>> $completion);

    public abstract Object findByIds(long[] ids, yn1<? super List<AssignedGroupState>> $completion);
}
