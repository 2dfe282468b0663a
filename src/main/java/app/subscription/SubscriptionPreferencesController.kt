package app.subscription

import app.prefs.JsonPrefsStore
import datasource.subscription.create.StoredSubscription

class SubscriptionPreferencesController(val store: JsonPrefsStore<StoredSubscription>)
