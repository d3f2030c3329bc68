package unnamed;

import online.solvomex.data.protocol.model.DTTMasteringCondition;
import online.solvomex.data.protocol.model.SentenceStructureSessionMasteringCondition;
import online.solvomex.data.protocol.model.ShapingSessionCondition;
import online.solvomex.data.protocol.model.VCDMasteringCondition;
import online.solvomex.data.protocol.model.WithoutDiscriminationSessionMasteringCondition;

public final class MasteringConditionJson {
    public static final DTTMasteringCondition parseDtt(String str) {
        return (DTTMasteringCondition) new mi1().j(str, new pk1<DTTMasteringCondition>() {
        }.e());
    }

    public static final SentenceStructureSessionMasteringCondition parseSentenceStructure(String str) {
        return (SentenceStructureSessionMasteringCondition) new mi1().j(str, new pk1<SentenceStructureSessionMasteringCondition>() {
        }.e());
    }

    public static final ShapingSessionCondition parseShaping(String str) {
        return (ShapingSessionCondition) new mi1().j(str, new pk1<ShapingSessionCondition>() {
        }.e());
    }

    public static final VCDMasteringCondition parseVcd(String str) {
        return (VCDMasteringCondition) new mi1().j(str, new pk1<VCDMasteringCondition>() {
        }.e());
    }

    public static final WithoutDiscriminationSessionMasteringCondition parseWithoutDiscrimination(String str) {
        return (WithoutDiscriminationSessionMasteringCondition) new mi1().j(str, new pk1<WithoutDiscriminationSessionMasteringCondition>() {
        }.e());
    }

    public static final String toJsonDtt(DTTMasteringCondition dTTMasteringCondition) {
        return new mi1().r(dTTMasteringCondition);
    }

    public static final String toJsonSentenceStructure(SentenceStructureSessionMasteringCondition sentenceStructureSessionMasteringCondition) {
        return new mi1().r(sentenceStructureSessionMasteringCondition);
    }

    public static final String toJsonShaping(ShapingSessionCondition shapingSessionCondition) {
        return new mi1().r(shapingSessionCondition);
    }

    public static final String toJsonVcd(VCDMasteringCondition vCDMasteringCondition) {
        return new mi1().r(vCDMasteringCondition);
    }

    public static final String toJsonWithoutDiscrimination(WithoutDiscriminationSessionMasteringCondition withoutDiscriminationSessionMasteringCondition) {
        return new mi1().r(withoutDiscriminationSessionMasteringCondition);
    }
}
