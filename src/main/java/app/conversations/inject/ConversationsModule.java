package app.conversations.inject;

import dagger.Module;

/**
 * Declares no bindings; including it adds nothing to a graph.
 */
@Module
public abstract class ConversationsModule {}
