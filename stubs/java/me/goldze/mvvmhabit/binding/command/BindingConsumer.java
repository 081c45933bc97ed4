// Stand-in for mvvmhabit's BindingConsumer: a one-argument action run by a BindingCommand.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
