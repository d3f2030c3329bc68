/*
 * Converts the five mastering and session condition models to and from JSON strings with Gson, one
 * parse method and one toJson method per type. Each call creates a fresh Gson with default
 * settings, so no state is shared between calls.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import online.solvomex.data.protocol.model.DTTMasteringCondition;
import online.solvomex.data.protocol.model.SentenceStructureSessionMasteringCondition;
import online.solvomex.data.protocol.model.ShapingSessionCondition;
import online.solvomex.data.protocol.model.VCDMasteringCondition;
import online.solvomex.data.protocol.model.WithoutDiscriminationSessionMasteringCondition;

public final class MasteringConditionJson {
    public static final DTTMasteringCondition parseDtt(String json) {
        // The anonymous TypeToken subclass passes the full target type to Gson. fromJson returns
        // null for a null or empty string, and JSON fields with no matching Java field are skipped
        // rather than rejected.
        return new Gson().fromJson(json, new TypeToken<DTTMasteringCondition>() {
        }.getType());
    }

    public static final SentenceStructureSessionMasteringCondition parseSentenceStructure(String json) {
        return new Gson().fromJson(json, new TypeToken<SentenceStructureSessionMasteringCondition>() {
        }.getType());
    }

    public static final ShapingSessionCondition parseShaping(String json) {
        return new Gson().fromJson(json, new TypeToken<ShapingSessionCondition>() {
        }.getType());
    }

    public static final VCDMasteringCondition parseVcd(String json) {
        return new Gson().fromJson(json, new TypeToken<VCDMasteringCondition>() {
        }.getType());
    }

    public static final WithoutDiscriminationSessionMasteringCondition parseWithoutDiscrimination(String json) {
        return new Gson().fromJson(json, new TypeToken<WithoutDiscriminationSessionMasteringCondition>() {
        }.getType());
    }

    public static final String toJsonDtt(DTTMasteringCondition condition) {
        // A null condition becomes the text null, not a Java null. Fields holding null are left
        // out of the output under Gson's defaults.
        return new Gson().toJson(condition);
    }

    public static final String toJsonSentenceStructure(SentenceStructureSessionMasteringCondition sentenceStructureSessionMasteringCondition) {
        return new Gson().toJson(sentenceStructureSessionMasteringCondition);
    }

    public static final String toJsonShaping(ShapingSessionCondition shapingSessionCondition) {
        return new Gson().toJson(shapingSessionCondition);
    }

    public static final String toJsonVcd(VCDMasteringCondition condition) {
        return new Gson().toJson(condition);
    }

    public static final String toJsonWithoutDiscrimination(WithoutDiscriminationSessionMasteringCondition withoutDiscriminationSessionMasteringCondition) {
        return new Gson().toJson(withoutDiscriminationSessionMasteringCondition);
    }
}
