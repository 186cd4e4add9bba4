/*
 * Describes the app's HTTP API as a Retrofit interface, in which each suspend method issues one
 * POST to a path relative to the client's base URL. Retrofit deserialises each reply into a
 * ResponseBody of the declared payload type. Request objects go out as @Body through the converter
 * the Retrofit instance is built with, and most bodies are relabelled text/plain by a static
 * header. Endpoints sit under two path prefixes, user/ and phase2/. Because the methods are
 * suspend and return the body type directly, a non-2xx reply surfaces as a thrown HttpException
 * and a network failure as an IOException rather than as a returned value.
 */
package com.jalvavel.app.data.service

import com.jalvavel.app.data.model.Chapter
import com.jalvavel.app.data.model.ResponseBody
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

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime from these annotations, so a method's path, header
 * and parameter annotations are the whole definition of its request. Renaming a method changes
 * nothing on the wire, but editing a path string does.
 */
interface AuthenticationService {

    @POST("user/signup")
    @Headers("Content-Type:text/plain")
    suspend fun signup(@Body request: SignupRequest):ResponseBody<User>

    @POST("user/otpVerify")
    @Headers("Content-Type:text/plain")
    suspend fun verifyOTP(@Body request: VerifyOTPRequest):ResponseBody<User>

    @POST("user/resendOTP")
    @Headers("Content-Type:text/plain")
    suspend fun resendOTP(@Body request: SignupRequest):ResponseBody<Any>

    @POST("user/personalInfo")
    @Headers("Content-Type:text/plain")
    suspend fun addProfile(@Body request: ProfileRequest):ResponseBody<User>

    @POST("user/language")
    suspend fun getLanguages():ResponseBody<List<LanguageResponse>>

    @POST("user/stateBoard")
    suspend fun getBoardsList():ResponseBody<List<User.StateBoard>>

    @POST("user/grade")
    @Headers("Content-Type:text/plain")
    suspend fun getGradesList(@Body request: GradeRequest):ResponseBody<List<User.Grade>>

    @POST("user/schools")
    @Headers("Content-Type:text/plain")
    suspend fun getSchools(@Body request: SchoolRequest):ResponseBody<List<User.School>>


    @POST("user/login")
    suspend fun login(@Body request: LoginRequest):ResponseBody<User>

    @POST("user/home")
    @Headers("Content-Type:text/plain")
    suspend fun getHomePageData(@Body request: HomePageRequest):ResponseBody<HomePageResponse>

    @POST("user/subjectDetail")
    @Headers("Content-Type:text/plain")
    suspend fun getSubjectData(@Body request: SubjectRequest):ResponseBody<Subject>

    @POST("user/chapterDetail")
    @Headers("Content-Type:text/plain")
    suspend fun getChapterData(@Body request: ChapterRequest):ResponseBody<Chapter>

    @POST("user/getChapterVideos")
    @Headers("Content-Type:text/plain")
    suspend fun getChapterList(@Body request: ChapterRequest):ResponseBody<List<Chapter>>

    /**
     * getQuiz posts to user/getQuestions with the same ChapterRequest used by chapterDetail and
     * getChapterVideos. Only the path tells the three requests apart.
     */
    @POST("user/getQuestions")
    @Headers("Content-Type:text/plain")
    suspend fun getQuiz(@Body request: ChapterRequest):ResponseBody<QuizResponse>

    @POST("user/quizResult")
    @Headers("Content-Type:text/plain")
    suspend fun submitQuizResponse(@Body request: QuizResultSubmitRequest): ResponseBody<Any>

    @POST("user/notificationList")
    @Headers("Content-Type:text/plain")
    suspend fun getNotificationList(@Body request: HomePageRequest):ResponseBody<List<Notification>>

    /**
     * The count is declared as ResponseBody<Int>, so the payload the server sends here must
     * deserialise as an Int.
     */
    @POST("user/notificationCount")
    @Headers("Content-Type:text/plain")
    suspend fun getUnreadNotificationCount(@Body request: HomePageRequest):ResponseBody<Int>

    @POST("user/search")
    @Headers("Content-Type:text/plain")
    suspend fun getSearchData(@Body request: SearchRequest):ResponseBody<SearchResponse>

    @POST("user/manageNotification")
    @Headers("Content-Type:text/plain")
    suspend fun manageNotification(@Body request: HomePageRequest):ResponseBody<Boolean>

    @POST("user/getAllTicket")
    @Headers("Content-Type:text/plain")
    suspend fun getSupportTicketList(@Body request: HomePageRequest):ResponseBody<List<SupportTicketResponse>>

    @POST("user/updateNotification")
    @Headers("Content-Type:text/plain")
    suspend fun updateNotificationRead(@Body request: UpdateNotificationReadRequest):ResponseBody<Any>

    /**
     * getSupportTicketCategories takes no body, like the other bodyless POSTs, so every caller
     * sends the same empty request.
     */
    @POST("user/getAllIssueCategories")
    suspend fun getSupportTicketCategories():ResponseBody<List<SupportTicketCategory>>

    @POST("user/addTicket")
    @Headers("Content-Type:text/plain")
    suspend fun addSupportTicket(@Body request: AddSupportTicketRequest):ResponseBody<Any>

    @POST("user/updateWatchedVideo")
    @Headers("Content-Type:text/plain")
    suspend fun updateVideoProgress(@Body request: UpdateVideoProgressRequest):ResponseBody<Any>


    @POST("user/updateLanguage")
    @Headers("Content-Type:text/plain")
    suspend fun updateLanguage(@Body request: UpdateLanguageRequest):ResponseBody<User>


    @POST("user/getAllLabels")
    @Headers("Content-Type:text/plain")
    suspend fun getAllStaticLabels(@Body request: UpdateLanguageRequest): ResponseBody<List<StaticLabelResponse>>

    @POST("user/removeTicket")
    @Headers("Content-Type:text/plain")
    suspend fun deleteSupportTicket(@Body request: DeleteSupportTicketRequest) : ResponseBody<Any>


    @POST("user/delete")
    @Headers("Content-Type:text/plain")
    suspend fun deleteAccount(@Body request: HomePageRequest) : ResponseBody<Any>


    /**
     * From here the endpoints sit under the phase2/ prefix instead of user/. createPin targets
     * phase2/createPassword, so its path and method name do not match.
     */
    @POST("phase2/createPassword")
    @Headers("Content-Type:text/plain")
    suspend fun createPin(@Body request: CreatePinRequest):ResponseBody<Any>

    @POST("phase2/forgotpin")
    @Headers("Content-Type:text/plain")
    suspend fun callForgotPinApi(@Body request: ForgotPinRequest):ResponseBody<User>

    /**
     * callLoginWithPin and callForgotPinApi both return a User payload, the same type that signup,
     * verifyOTP, addProfile, login and updateLanguage return.
     */
    @POST("phase2/loginWithPin")
    @Headers("Content-Type:text/plain")
    suspend fun callLoginWithPin(@Body request: LoginWithPhoneRequest):ResponseBody<User>

    /**
     * The phase2 list endpoints declare java.util.ArrayList payloads, so the deserialised payload
     * is that concrete mutable class rather than a read-only List.
     */
    @POST("phase2/recommendLink")
    @Headers("Content-Type:text/plain")
    suspend fun callRecommendedVideoAPi(@Body request: RecommendedVideoRequest):ResponseBody<ArrayList<RecommendedVideoData>>
    @POST("phase2/leaderboard")
    @Headers("Content-Type:text/plain")
    suspend fun callLeaderBoardApi(@Body leaderBoardRequest: LeaderBoardRequest): ResponseBody<ArrayList<LeaderBoardResponseItem>>
    /**
     * callSubscriptionPlanAPi, callUserScoreApi, callPlanDetailsApi and callAppOpenAPi carry no
     * body or header. The request itself therefore holds nothing that picks out a user.
     */
    @POST("phase2/showPlanApp")
    suspend fun callSubscriptionPlanAPi(): ResponseBody<ArrayList<PlanResponseItem>>
    @POST("phase2/userscore")
    suspend fun callUserScoreApi(): ResponseBody<ArrayList<YourScoredResponseItem>>
    /**
     * callInAPPAPi posts to phase2/subscription and returns an Any payload, so the reply is not
     * read into a typed result.
     */
    @POST("phase2/subscription")
    @Headers("Content-Type:text/plain")
    suspend fun callInAPPAPi(@Body request: InAppPurchaseRequest): ResponseBody<Any>
    @POST("phase2/plandetails")
    suspend fun callPlanDetailsApi(): ResponseBody<SubscriptionDeatilsResponse>
    /**
     * callAppOpenAPi posts an empty body to phase2/appopencount, and its Any payload leaves
     * nothing typed to read back.
     */
    @POST("phase2/appopencount")
    suspend fun callAppOpenAPi(): ResponseBody<Any>

}
