// Stand-in for mvvmhabit's BindingCommand: wraps a view-model action that the binding adapters run.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /** Runs the no-argument action, if this command has one. */
    public void execute() {
        // Runs whether or not a condition allows it, unlike mvvmhabit, which first consults an
        // optional BindingFunction<Boolean>.
        if (execute != null) {
            execute.call();
        }
    }

    /** Runs the one-argument action with the value, if this command has one. */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
