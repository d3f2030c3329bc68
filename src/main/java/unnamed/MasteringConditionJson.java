package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import online.solvomex.data.protocol.model.DTTMasteringCondition;
import online.solvomex.data.protocol.model.SentenceStructureSessionMasteringCondition;
import online.solvomex.data.protocol.model.ShapingSessionCondition;
import online.solvomex.data.protocol.model.VCDMasteringCondition;
import online.solvomex.data.protocol.model.WithoutDiscriminationSessionMasteringCondition;

public final class MasteringConditionJson {
    public static final DTTMasteringCondition parseDtt(String str) {
        return (DTTMasteringCondition) new Gson().fromJson(str, new TypeToken<DTTMasteringCondition>() {
        }.getType());
    }

    public static final SentenceStructureSessionMasteringCondition parseSentenceStructure(String str) {
        return (SentenceStructureSessionMasteringCondition) new Gson().fromJson(str, new TypeToken<SentenceStructureSessionMasteringCondition>() {
        }.getType());
    }

    public static final ShapingSessionCondition parseShaping(String str) {
        return (ShapingSessionCondition) new Gson().fromJson(str, new TypeToken<ShapingSessionCondition>() {
        }.getType());
    }

    public static final VCDMasteringCondition parseVcd(String str) {
        return (VCDMasteringCondition) new Gson().fromJson(str, new TypeToken<VCDMasteringCondition>() {
        }.getType());
    }

    public static final WithoutDiscriminationSessionMasteringCondition parseWithoutDiscrimination(String str) {
        return (WithoutDiscriminationSessionMasteringCondition) new Gson().fromJson(str, new TypeToken<WithoutDiscriminationSessionMasteringCondition>() {
        }.getType());
    }

    public static final String toJsonDtt(DTTMasteringCondition dTTMasteringCondition) {
        return new Gson().toJson(dTTMasteringCondition);
    }

    public static final String toJsonSentenceStructure(SentenceStructureSessionMasteringCondition sentenceStructureSessionMasteringCondition) {
        return new Gson().toJson(sentenceStructureSessionMasteringCondition);
    }

    public static final String toJsonShaping(ShapingSessionCondition shapingSessionCondition) {
        return new Gson().toJson(shapingSessionCondition);
    }

    public static final String toJsonVcd(VCDMasteringCondition vCDMasteringCondition) {
        return new Gson().toJson(vCDMasteringCondition);
    }

    public static final String toJsonWithoutDiscrimination(WithoutDiscriminationSessionMasteringCondition withoutDiscriminationSessionMasteringCondition) {
        return new Gson().toJson(withoutDiscriminationSessionMasteringCondition);
    }
}
