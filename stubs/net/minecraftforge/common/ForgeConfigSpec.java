// Stand-in for Forge's ForgeConfigSpec: values with defaults, in a TOML file through night-config; comments are not written.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private CommentedFileConfig config;

    public void setConfig(Path file) {
        file.getParent().toFile().mkdirs();
        config = CommentedFileConfig.builder(file).preserveInsertionOrder().sync().build();
        config.load();
        // A value that is missing or invalid gets its default.
        for (ConfigValue<?> value : values) if (!value.validator.test(config.get(value.path))) config.set(value.path, value.defaultValue);
        config.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();

        public Builder comment(String comment) { return this; }

        public Builder push(String name) { path.add(name); return this; }

        public Builder pop() { path.remove(path.size() - 1); return this; }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            path.add(name);
            // One bad element fails the whole list, and setConfig then resets it to its default;
            // Forge drops only the bad elements.
            ConfigValue<List<? extends T>> value = spec.new ConfigValue<>(List.copyOf(path), defaultValue,
                    v -> v instanceof List<?> list && list.stream().allMatch(elementValidator));
            pop();
            return value;
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Predicate<Object> validator;

        ConfigValue(List<String> path, T defaultValue, Predicate<Object> validator) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.validator = validator;
            values.add(this);
        }

        /**
         * With no file loaded, config is null and this throws NullPointerException, where Forge
         * throws IllegalStateException.
         */
        public T get() { return config.get(path); }

        public void set(T value) { config.set(path, value); }

        public void save() { config.save(); }
    }
}
