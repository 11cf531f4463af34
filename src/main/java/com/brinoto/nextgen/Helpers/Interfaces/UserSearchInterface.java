/*
 * Callback that returns a list of UserModel results; ApiCallerSearchedUsersCallback passes one to
 * ApiCaller.
 */
package com.brinoto.nextgen.Helpers.Interfaces;

import com.brinoto.nextgen.Models.UserModel;

import java.util.List;

public interface UserSearchInterface {
    void callBack(List<UserModel> users);
}
