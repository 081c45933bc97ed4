// Stand-in for mvvmhabit's BaseModel: the common base of the app's repositories.
package me.goldze.mvvmhabit.base;

public class BaseModel {

    public BaseModel() {
    }
}
