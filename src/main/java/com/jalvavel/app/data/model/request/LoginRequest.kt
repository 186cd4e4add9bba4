package com.jalvavel.app.data.model.request

/**
 * Body type of user/login. LoginViewModel.login is never called, so nothing builds one and its
 * fields are not known.
 */
class LoginRequest
