// Stand-in for Forge: mod annotations.
package net.minecraftforge.fml.common;
import java.lang.annotation.*;
import net.minecraftforge.api.distmarker.Dist;
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        /**
         * Defaults to client only here, whereas Forge's EventBusSubscriber defaults to both client
         * and dedicated server.
         */
        Dist[] value() default Dist.CLIENT;
        String modid();
        Bus bus() default Bus.FORGE;
        enum Bus { FORGE, MOD }
    }
}
