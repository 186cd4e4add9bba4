/*
 * Declares the suspend-based contract for account setup, login and PIN access, course content,
 * quizzes, notifications, support requests, language labels, leaderboard and subscription plans.
 * Every method is a suspend function, so callers must invoke it from a coroutine, and every result
 * comes wrapped in DataWrapper rather than bare. Each method has a counterpart in
 * AuthenticationService with the same request type and payload type. That service returns
 * ResponseBody instead, so anything implementing this interface on top of it has to turn each
 * ResponseBody into a DataWrapper.
 */
package com.jalvavel.app.data.repository

import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.data.model.DataWrapper
import com.jalvavel.app.data.model.User
import com.jalvavel.app.data.model.request.AddSupportTicketRequest
import com.jalvavel.app.data.model.request.ChapterRequest
import com.jalvavel.app.data.model.request.CreatePinRequest
import com.jalvavel.app.data.model.request.DeleteSupportTicketRequest
import com.jalvavel.app.data.model.request.ForgotPinRequest
import com.jalvavel.app.data.model.request.GradeRequest
import com.jalvavel.app.data.model.request.HomePageRequest
import com.jalvavel.app.data.model.request.InAppPurchaseRequest
import com.jalvavel.app.data.model.request.LeaderBoardRequest
import com.jalvavel.app.data.model.request.LoginRequest
import com.jalvavel.app.data.model.request.LoginWithPhoneRequest
import com.jalvavel.app.data.model.request.ProfileRequest
import com.jalvavel.app.data.model.request.QuizResultSubmitRequest
import com.jalvavel.app.data.model.request.RecommendedVideoRequest
import com.jalvavel.app.data.model.request.SchoolRequest
import com.jalvavel.app.data.model.request.SearchRequest
import com.jalvavel.app.data.model.request.SignupRequest
import com.jalvavel.app.data.model.request.SubjectRequest
import com.jalvavel.app.data.model.request.UpdateLanguageRequest
import com.jalvavel.app.data.model.request.UpdateNotificationReadRequest
import com.jalvavel.app.data.model.request.UpdateVideoProgressRequest
import com.jalvavel.app.data.model.request.VerifyOTPRequest
import com.jalvavel.app.data.model.response.HomePageResponse
import com.jalvavel.app.data.model.response.LanguageResponse
import com.jalvavel.app.data.model.response.LeaderBoardResponseItem
import com.jalvavel.app.data.model.response.PlanResponseItem
import com.jalvavel.app.data.model.response.QuizResponse
import com.jalvavel.app.data.model.response.SearchResponse
import com.jalvavel.app.data.model.response.StaticLabelResponse
import com.jalvavel.app.data.model.response.Subject
import com.jalvavel.app.data.model.response.SupportTicketCategory
import com.jalvavel.app.data.model.response.SupportTicketResponse
import com.jalvavel.app.data.pojo.RecommendedVideoData
import com.jalvavel.app.ui.LeaderBoard.YourScoredResponseItem
import com.jalvavel.app.ui.Subscription.SubscriptionDeatilsResponse
import com.jalvavel.app.ui.fcm.Notification

import java.util.ArrayList

/**
 * Names differ from the service in places, for example getQuestions pairs with getQuiz, forgotPin
 * with callForgotPinApi and yourScored with callUserScoreApi, so match the two interfaces by
 * request and payload type rather than by name.
 */
interface UserRepository {
    /**
     * signUp, verifyOTP, addProfile and login all yield a User payload, as do updateLanguage,
     * loginWithPin and forgotPin further down.
     */
    suspend fun signUp(request: SignupRequest) : DataWrapper<User>
    suspend fun verifyOTP(request: VerifyOTPRequest) : DataWrapper<User>
    /**
     * resendOTP reuses SignupRequest, so a resend can be issued with the same request object built
     * for signUp. Its payload is typed Any, so nothing typed is read back from it.
     */
    suspend fun resendOTP(request: SignupRequest): DataWrapper<Any>
    suspend fun addProfile(request: ProfileRequest): DataWrapper<User>
    suspend fun getLanguages(): DataWrapper<List<LanguageResponse>>
    /**
     * getBoards takes no arguments, while grades and schools need a GradeRequest and a
     * SchoolRequest. The three return the StateBoard, Grade and School types nested in User.
     */
    suspend fun getBoards(): DataWrapper<List<User.StateBoard>>
    suspend fun getGrades(request: GradeRequest): DataWrapper<List<User.Grade>>
    suspend fun getSchools(request: SchoolRequest): DataWrapper<List<User.School>>
    suspend fun login(request: LoginRequest) : DataWrapper<User>
    /**
     * HomePageRequest is the shared argument for home data, the notification list, the unread
     * count, notification settings, the support list and account deletion, so a change to its
     * fields affects all six calls.
     */
    suspend fun getHomePageData(request: HomePageRequest):DataWrapper<HomePageResponse>
    suspend fun getSubjectData(request: SubjectRequest): DataWrapper<Subject>
    /**
     * One ChapterRequest type drives chapter detail, the chapter video list and the quiz
     * questions, each backed by a separate endpoint.
     */
    suspend fun getChapterData(request: ChapterRequest):DataWrapper<Chapter>
    suspend fun getChapterList(request: ChapterRequest):DataWrapper<List<Chapter>>
    suspend fun getQuestions(request: ChapterRequest):DataWrapper<QuizResponse>
    suspend fun submitQuizResponse(request: QuizResultSubmitRequest): DataWrapper<Any>
    suspend fun getNotificationList(request: HomePageRequest):DataWrapper<List<Notification>>
    suspend fun getSearchData(request: SearchRequest):DataWrapper<SearchResponse>
    /**
     * manageNotifications yields a Boolean payload and getUnreadNotificationCount an Int, rather
     * than model objects.
     */
    suspend fun manageNotifications(request: HomePageRequest):DataWrapper<Boolean>
    suspend fun getSupportTicketList(request: HomePageRequest):DataWrapper<List<SupportTicketResponse>>
    suspend fun updateNotificationRead(request: UpdateNotificationReadRequest):DataWrapper<Any>
    suspend fun getSupportTicketCategories(): DataWrapper<List<SupportTicketCategory>>
    suspend fun addSupportTicket(request: AddSupportTicketRequest) : DataWrapper<Any>
    suspend fun updateVideoProgress(request: UpdateVideoProgressRequest): DataWrapper<Any>
    suspend fun getUnreadNotificationCount(request: HomePageRequest): DataWrapper<Int>
    /**
     * getAllStaticLabels and updateLanguage both take UpdateLanguageRequest, so the same request
     * object can be passed to either.
     */
    suspend fun getAllStaticLabels(request: UpdateLanguageRequest): DataWrapper<List<StaticLabelResponse>>
    suspend fun deleteSupportTicket(request: DeleteSupportTicketRequest) : DataWrapper<Any>
    suspend fun deleteAccount(request: HomePageRequest) : DataWrapper<Any>


    suspend fun updateLanguage(request: UpdateLanguageRequest):DataWrapper<User>


    suspend fun createPin(request: CreatePinRequest):DataWrapper<Any>
    suspend fun loginWithPin(request: LoginWithPhoneRequest):DataWrapper<User>
    suspend fun forgotPin(request: ForgotPinRequest):DataWrapper<User>

    /**
     * These lists use java.util.ArrayList, the same class Kotlin's ArrayList aliases on the JVM.
     * The payload is therefore a mutable list, while the earlier methods declare read-only List.
     */
    suspend fun getRecommendedVideoData(request: RecommendedVideoRequest):DataWrapper<ArrayList<RecommendedVideoData>>
    suspend fun leaderBoard(leaderBoardRequest: LeaderBoardRequest): DataWrapper<ArrayList<LeaderBoardResponseItem>>
    /**
     * SubscriptionPlanApi, planDetails, yourScored and appOpenCount take no request object, so
     * nothing the caller passes identifies the user for these calls.
     */
    suspend fun SubscriptionPlanApi(): DataWrapper<ArrayList<PlanResponseItem>>
    suspend fun planDetails(): DataWrapper<SubscriptionDeatilsResponse>
    suspend fun yourScored(): DataWrapper<ArrayList<YourScoredResponseItem>>
    suspend fun inAppPurchase(request: InAppPurchaseRequest):DataWrapper<Any>
    suspend fun appOpenCount(): DataWrapper<Any>

}
