// Stand-in for Brigadier: literal commands only.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;

public class CommandDispatcher<S> extends HashMap<String, CommandDispatcher.Command<S>> {
	public interface Command<S> {
		int run(CommandContext<S> context);
	}

	public record LiteralArgumentBuilder<S>(String name, Command<S> command) {
		public LiteralArgumentBuilder<S> executes(Command<S> command) {
			return new LiteralArgumentBuilder<>(name, command);
		}
	}

	public void register(LiteralArgumentBuilder<S> builder) {
		put(builder.name(), builder.command());
	}

	public int execute(String input, S source) {
		Command<S> command = get(input);
		// Unknown input returns 0 here; Brigadier throws CommandSyntaxException instead.
		return command == null ? 0 : command.run(new CommandContext<>(source));
	}
}
