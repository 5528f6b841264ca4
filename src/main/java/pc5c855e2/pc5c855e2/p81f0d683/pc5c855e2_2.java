package pc5c855e2.pc5c855e2.p81f0d683;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class pc5c855e2_2 {
    public static final Charset f0cc175b9 = StandardCharsets.UTF_8;

    private pc5c855e2_2() {}
}
