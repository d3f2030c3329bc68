/*
 * Checks how server responses become models: the field messages of an error body, the fallbacks
 * when a body has no fields, server date strings read as UTC, and when a bid counts as overdue.
 * Each test builds its input inline and asserts on the parsed or computed result, so the tests
 * share nothing but the Gson instance.
 */
package online.solvomex.data.api.model

import com.google.gson.GsonBuilder
import online.solvomex.domain.common.bid.model.Bid
import online.solvomex.domain.common.bid.model.BidDetailed
import online.solvomex.domain.common.bid.model.isOverdue
import online.solvomex.domain.common.user.model.Client
import online.solvomex.domain.common.user.model.ClientDetailed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

/** The rules the server's answers are read by: error bodies, dates, and when a bid is overdue. */
class ResponseModelsTest {
    /**
     * Every error body below is parsed through this instance, so the rules the tests check belong
     * to the registered ErrorResponseDeserializer.
     */
    private val gson = GsonBuilder().registerTypeAdapter(ErrorResponse::class.java, ErrorResponseDeserializer()).create()

    @Test
    fun errorBodyGivesFieldMessagesButNotTheGeneralEntries() {
        // The three field errors come in three shapes (an array of objects, a bare string, an
        // object with a message), and each is expected to reduce to its message; "error" and
        // "hint" sit inside errors too but are expected to be left out of the keys.
        val body = """{"status":"fail","code":422,"message":"Invalid data","errors":{
            "email":[{"message":"taken"}],"password":"too short","name":{"message":"required"},"error":"x","hint":"y"}}"""
        val response = gson.fromJson(body, ErrorResponse::class.java)
        assertEquals("fail", response.status)
        assertEquals(422, response.code)
        assertEquals(setOf("email", "password", "name"), response.errors.keys)
        // toString is expected to join the field messages with single spaces, in the order the
        // fields appear in the body.
        assertEquals("taken too short required", response.toString())
    }

    @Test
    fun errorBodyWithoutFieldsFallsBackToItsMessageOrDefaults() {
        // With no field errors, toString falls back to the top-level message; an empty object gets
        // status "Error" and code 0.
        assertEquals("Wrong password", gson.fromJson("""{"message":"Wrong password"}""", ErrorResponse::class.java).toString())
        val empty = gson.fromJson("{}", ErrorResponse::class.java)
        assertEquals("Error", empty.status)
        assertEquals(0, empty.code)
    }

    @Test
    fun serverDatesAreReadAsUtcWithAnOptionalFraction() {
        // The single-digit hour must still parse, and the zone string passed in is expected not to
        // shift the result: the time is read as UTC.
        val plain = DateResponse("2021-03-04 5:06:07", 3, "Europe/Berlin").toOffsetDateTime()
        assertEquals(OffsetDateTime.of(2021, 3, 4, 5, 6, 7, 0, ZoneOffset.UTC), plain)
        val fraction = DateResponse("2021-03-04 15:16:17.250000", 3, "UTC").toOffsetDateTime()
        // A six-digit fraction of .250000 is read as 250,000,000 nanoseconds.
        assertEquals(250_000_000, fraction.nano)
    }

    @Test
    fun aBidIsOverdueThreeDaysAfterItsLastChangeUntilItIsAssigned() {
        val zone = ZoneId.of("UTC")
        // Each bid was created ten days back and last changed daysAgo days back in the client's
        // UTC zone, so only the status and the age of updatedAt vary between cases.
        fun bid(statusId: Long, daysAgo: Long) = BidDetailed(
            Bid(sid = "1", clientId = 1, initiatorId = 1, initiatorName = "", statusId = statusId, index = 0, description = "",
                isEditable = true, isOverdue = false, createdAt = OffsetDateTime.now(zone).minusDays(10),
                updatedAt = OffsetDateTime.now(zone).minusDays(daysAgo)),
            ClientDetailed(Client(id = 1, clinicalCenterId = 1, userId = 1, timeZone = zone), null, emptyList(), emptyList(), null),
        )
        // Status 1 changed exactly three days back is overdue and two days back is not; status 5
        // is expected not to be overdue even thirty days after its last change.
        assertTrue(bid(statusId = 1, daysAgo = 3).isOverdue())
        assertFalse(bid(statusId = 1, daysAgo = 2).isOverdue())
        assertFalse(bid(statusId = 5, daysAgo = 30).isOverdue())
    }
}
