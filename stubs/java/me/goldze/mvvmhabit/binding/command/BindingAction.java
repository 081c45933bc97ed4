// Stand-in for mvvmhabit's BindingAction: a no-argument action run by a BindingCommand.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
