/*
 * Stand-in for the Fabric loader and MixinSquared: prints whether each mixin of fabric.mod.json,
 * and each one named on the command line, is applied or cancelled by the mod's cancellers. It
 * weaves nothing and hands the cancellers no target classes.
 */
package loader;

import com.bawnorton.mixinsquared.api.MixinCanceller;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ModLoader {

    public final List<String> mixins = new ArrayList<>();
    private final List<MixinCanceller> cancellers = new ArrayList<>();

    public ModLoader() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray("mixinsquared")) {
            cancellers.add((MixinCanceller) Class.forName(name.getAsString()).getConstructor().newInstance());
        }
        for (JsonElement name : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(name.getAsString());
            for (JsonElement mixin : config.getAsJsonArray("mixins")) {
                mixins.add(config.get("package").getAsString() + "." + mixin.getAsString());
            }
        }
    }

    public boolean cancels(String mixin) {
        return cancellers.stream().anyMatch(canceller -> canceller.shouldCancel(List.of(), mixin));
    }

    public static void main(String[] args) throws Exception {
        ModLoader loader = new ModLoader();
        loader.mixins.addAll(List.of(args));
        for (String mixin : loader.mixins) {
            System.out.println((loader.cancels(mixin) ? "cancelled " : "applied ") + mixin);
        }
    }

    private static JsonObject read(String resource) {
        return new JsonParser().parse(new InputStreamReader(ModLoader.class.getResourceAsStream("/" + resource)))
                .getAsJsonObject();
    }

}
