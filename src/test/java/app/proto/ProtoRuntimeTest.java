/*
 * Round-trips generated app/proto messages through their bytes. One test builds a DeviceReport,
 * and a PushDetail carrying an ImageInfo payload, then serialises each and parses it back to
 * compare field values and presence flags. The other test checks that a missing statusCode makes
 * both build() and parseFrom() fail, while buildPartial() still produces bytes.
 */
package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** app/proto messages written and read back through the h.l.d runtime. */
public class ProtoRuntimeTest {

    @Test
    public void builtMessagesComeBackFromTheirBytes() throws Exception {
        DeviceReport report = DeviceReport.newBuilder()
                .setDeviceCode(-7)
                .setStatusCode(300)
                .setSoftwareInfo(SoftwareInfo.getDefaultInstance())
                .build();

        DeviceReport back = DeviceReport.parseFrom(report.toByteArray());

        assertEquals(-7, back.getDeviceCode());
        assertEquals(300, back.getStatusCode());
        assertTrue(back.hasSoftwareInfo());
        // Fields that were never set must read back as absent, not as present with default values.
        assertFalse(back.hasLocationInfo());
        assertFalse(back.hasLabel());

        byte[] png = {(byte) 0x89, 0x50, 0x4e, 0x47};
        ImageInfo image = ImageInfo.newBuilder().setIndex(0).setType(ImageType.FT_PNG).setSize(4)
                .setMd5("abc").setData(h.l.d.c.b(png)).build();
        // buildPartial() is used here; the second test shows that build() runs the required-field
        // check it skips.
        PushDetail push = PushDetail.newBuilder().setItemId(12).setItemType(3).mergePayload(image).buildPartial();

        PushDetail pushBack = PushDetail.PARSER.a(push.toByteArray());

        assertEquals(12, pushBack.getItemId());
        assertEquals(3, pushBack.getItemType());
        assertEquals(ImageType.FT_PNG, pushBack.getPayload().getType());
        // Index 0 was set explicitly, so hasIndex() must be true even though 0 equals the default.
        assertTrue(pushBack.getPayload().hasIndex());
        assertArrayEquals(png, pushBack.getPayload().getData().t());
        assertEquals("abc", new String(pushBack.getPayload().getMd5Bytes().t(), StandardCharsets.UTF_8));
    }

    @Test
    public void aMissingRequiredFieldFailsTheCheck() {
        DeviceReport.Builder noStatus = DeviceReport.newBuilder().setDeviceCode(1);
        try {
            // build() must throw because statusCode was never set; any RuntimeException satisfies
            // the catch below.
            noStatus.build();
            fail("build() without statusCode");
        } catch (RuntimeException expected) {
        }

        try {
            // buildPartial() still serialises the incomplete message, and parsing those bytes must
            // then throw the exception type the catch names.
            DeviceReport.parseFrom(noStatus.buildPartial().toByteArray());
            fail("parseFrom() without statusCode");
        } catch (h.l.d.h_2 expected) {
        }
    }
}
